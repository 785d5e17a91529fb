/*
 * Part of the stub server (stand-in for the app's servers): Find feed, news lists, course series, lessons, buying courses (jobs 10-16).
 */
package com.dravavia.stub;

class FindRoutes {
    static void register(final StubServer s) {
    }
}
