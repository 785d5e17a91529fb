/*
 * Declares an empty activity class that has no members.
 */
package com.dravavia.activity;

public class MuKeActivity {
}
