/*
 * Part of the stand-in retailer backend (see RetailerServer): REB balance, transfers, bills and their histories (issue 7).
 */
package stubs;

final class RebRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
