/*
 * Part of the stub server (stand-in for the app's servers): registers every area's endpoints.
 */
package com.dravavia.stub;

class Routes {
    static void registerAll(StubServer s) {
        AppRoutes.register(s);
        RentalRoutes.register(s);
        MineRoutes.register(s);
    }
}
