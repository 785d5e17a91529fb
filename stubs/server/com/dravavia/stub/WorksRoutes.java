/*
 * Part of the stub server (stand-in for the app's servers): works: classmates, browsing, details, likes, collects, comments, rewards, publishing (jobs 17-21).
 */
package com.dravavia.stub;

class WorksRoutes {
    static void register(final StubServer s) {
    }
}
