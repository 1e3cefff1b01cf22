/*
 * Part of the stand-in retailer backend (see RetailerServer): product requisitions and product history (issue 8).
 */
package stubs;

final class RequisitionRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
