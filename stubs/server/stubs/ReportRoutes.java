/*
 * Part of the stand-in retailer backend (see RetailerServer): visit reports and zones (issue 9).
 */
package stubs;

final class ReportRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
