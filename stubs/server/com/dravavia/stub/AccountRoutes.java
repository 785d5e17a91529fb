/*
 * Part of the stub server (stand-in for the app's servers): log in, register, SMS codes, passwords, profile edits, school tree (jobs 1-9).
 */
package com.dravavia.stub;

class AccountRoutes {
    static void register(final StubServer s) {
    }
}
