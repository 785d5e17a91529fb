/*
 * Part of the stub server (stand-in for the app's servers): classes: cities, schools, class lists, applications, members, QR codes, class feed (jobs 22-25).
 */
package com.dravavia.stub;

class ClassRoutes {
    static void register(final StubServer s) {
    }
}
