/*
 * Part of the stand-in retailer backend (see RetailerServer): SIM sell, rewards, free offers, campaigns and commission (issue 10).
 */
package stubs;

final class RewardRoutes {

    static void register(RetailerServer server) throws Exception {
    }
}
