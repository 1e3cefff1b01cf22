/*
 * Part of the stand-in retailer backend (see RetailerServer): the dashboard and its home tab (issue 4).
 */
package stubs;

final class HomeRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
