/*
 * Stand-in for the backend's pay endpoint (server-api.md 2.13 app.prepay): the prepay hands back
 * the Alipay order string for the user's unpaid orders it names.
 * No payment service reaches this server, so an order stays unpaid here.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static com.selvolin.mobilelife.stubserver.Store.o;
import static com.selvolin.mobilelife.stubserver.Store.round;

class PayApi {

    static void register(StubServer server) {
        final Store st = server.store;

        // The order string the Alipay SDK takes: out_trade_no is the merger id, total_fee what the orders still ask.
        server.route("/v1/pay/app.prepay", req -> {
            List<String> ids = Arrays.asList(req.str("order_ids").split(","));
            double money = 0;
            StringBuilder subject = new StringBuilder();
            for (JsonObject order : st.orders) {
                if (ids.contains(OrderApi.str(order, "order_id")) && OrderApi.mine(st, req, order) && OrderApi.status(order) == 1) {
                    money += order.get("pay_money").getAsDouble();
                    subject.append(subject.length() == 0 ? "" : ",").append(order.get("shop_name").getAsString());
                }
            }
            if (subject.length() == 0) throw new StubServer.Fail(400, "订单不存在或已支付");
            return o("pay_info", "out_trade_no=\"" + req.str("merger_id") + "\"&subject=\"" + subject
                    + "\"&total_fee=\"" + String.format("%.2f", round(money)) + "\"");
        });
    }
}
