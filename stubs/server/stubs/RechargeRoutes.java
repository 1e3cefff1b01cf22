/*
 * Part of the stand-in retailer backend (see RetailerServer): recharges, offers and the recharge history (issue 6).
 */
package stubs;

final class RechargeRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
