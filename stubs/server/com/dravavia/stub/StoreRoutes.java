/*
 * Part of the stub server (stand-in for the app's servers): store: goods, categories, collections, cart, orders (jobs 32-33).
 */
package com.dravavia.stub;

class StoreRoutes {
    static void register(final StubServer s) {
    }
}
