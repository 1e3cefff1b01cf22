/*
 * Part of the stand-in retailer backend (see RetailerServer): the dashboard's balance, the profile and the store tabs (issues 4, 5).
 */
package stubs;

final class HomeRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
