// Stand-in for the app's REST server (stubs/server): channels, prices, bills and product counts.
package stubserver;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

/**
 * Channels ("links": paid or gifted seats of a product line), prices and bills: api/paylink/*,
 * api/payprice/*, api/paybill/*, api/weblink/* (api-spec 2.3, 2.4, 2.7, 2.8).
 *
 * A channel of the app owner is taken by each access link (云网通) and one of the meet creator by
 * each meet member (云会商); a purchased channel has linkType "" until it is first taken. Nothing is
 * refused when no channel is free. Effective = not expired; intime ("nearly") = expiring within 30
 * days; outtime = expired. A bill is created unpaid and nothing here pays it (no payment provider is
 * reachable): a new bill has no channels and a renewal extends none; getDetail lists a bill's
 * channels only once it is paid.
 */
class PayApi {

    private static final long DAY = 24L * 3600 * 1000;

    static void register(StubServer s) {
        // ---- api/paylink
        s.route("GET", "api/paylink/myLink", true, r -> {
            int total = 0, use = 0, free = 0, out = 0, near = 0;
            for (Model.Channel ch : s.channels) {
                if (!ch.userId.equals(r.user.id)) {
                    continue;
                }
                total++;
                int ts = timeState(ch);
                if (ts == 0) {
                    out++;
                } else if (ch.usedBy != null) {
                    use++;
                } else {
                    free++;
                }
                if (ts == 1) {
                    near++;
                }
            }
            return obj("freeNum", free, "nearNum", near, "outNum", out, "totalNum", total, "useNum", use);
        });

        s.route("GET", "api/paylink/myFreeLink", true, r -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Model.Channel ch : byEndTime(s)) {
                if (!ch.userId.equals(r.user.id) || !ch.gift || timeState(ch) == 0) {
                    continue;
                }
                int type = StubServer.LINK_MEETING.equals(ch.linkType) ? 1 : 0;
                String end = StubServer.time(ch.endTime).substring(0, 10);
                Map<String, Object> g = groups.get(type + end);
                if (g == null) {
                    g = obj("endTime", end, "linkType", type, "nums", 0);
                    groups.put(type + end, g);
                }
                g.put("nums", (Integer) g.get("nums") + 1);
            }
            return new ArrayList<Object>(groups.values());
        });

        s.route("POST", "api/paylink/usePage", true, r -> {
            String type = r.str("linkType");
            String keywords = r.str("keywords");
            List<Object> list = new ArrayList<>();
            for (Model.Channel ch : byEndTime(s)) {
                if (!ch.userId.equals(r.user.id)) {
                    continue;
                }
                if ("0".equals(type) && timeState(ch) != 0 || "1".equals(type) && timeState(ch) != 1) {
                    continue;
                }
                if ((StubServer.LINK_LULUCHAIN.equals(type) || StubServer.LINK_MEETING.equals(type))
                        && !type.equals(ch.linkType)) {
                    continue;
                }
                String name = boundName(s, ch);
                if (!empty(keywords) && !ch.id.contains(keywords.trim())
                        && (name == null || !name.contains(keywords.trim()))) {
                    continue;
                }
                list.add(json(s, ch));
            }
            return StubServer.page(r, list);
        });

        // ---- api/payprice
        s.route("GET", "api/payprice/getPriceList", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Model.Price p : s.prices) {
                list.add(obj("id", p.id, "months", p.months, "price", p.price, "currency", p.currency));
            }
            return list;
        });

        s.route("POST", "api/payprice/getAmount", true, r -> {
            String buyNum = r.str("buyNum");
            String months = r.str("months");
            return obj("amount", amount(s, buyNum, months), "buyNum", buyNum, "months", months);
        });

        // ---- api/paybill
        s.route("POST", "api/paybill/mybill", true, r -> {
            String mt = r.str("monthTime");
            long monthTime;
            try {
                monthTime = empty(mt) ? 0 : (long) Double.parseDouble(mt);
            } catch (NumberFormatException e) {
                throw bad("参数错误: monthTime", "Bad parameter: monthTime");
            }
            long until = monthTime <= 0 ? Long.MAX_VALUE : endOfMonth(monthTime);
            List<Object> list = new ArrayList<>();
            List<Model.Bill> all = new ArrayList<>(s.bills);
            Collections.reverse(all);
            for (Model.Bill b : all) {
                if (b.userId.equals(r.user.id) && b.createdMs < until) {
                    list.add(json(b));
                }
            }
            return StubServer.page(r, list);
        });

        s.route("GET", "api/paybill/getDetail/{billId}", true, r -> {
            Model.Bill b = bill(s, r.param("billId"));
            if (b == null || !b.userId.equals(r.user.id)) {
                throw notFound("订单不存在", "No such bill");
            }
            List<Object> list = new ArrayList<>();
            for (String id : paid(b) ? b.channelIds : Collections.<String>emptyList()) {
                Model.Channel ch = channel(s, id);
                if (ch != null) {
                    list.add(json(s, ch));
                }
            }
            return list;
        });

        s.route("POST", "api/paybill/createAppBill", true, r -> {
            String buyType = r.str("buyType");
            if (!"0".equals(buyType) && !"1".equals(buyType)) {
                throw bad("参数错误: buyType", "Bad parameter: buyType");
            }
            String payId = r.str("payId");
            if (!"1".equals(payId) && !"2".equals(payId)) {
                throw bad("参数错误: payId", "Bad parameter: payId");
            }
            String buyNum = r.str("buyNum");
            String months = r.str("months");
            String amount = amount(s, buyNum, months);
            String sent = r.str("amount");
            try {
                if (sent == null || new BigDecimal(sent).compareTo(new BigDecimal(amount)) != 0) {
                    throw bad("订单金额不符", "The amount does not match the price");
                }
            } catch (NumberFormatException e) {
                throw bad("订单金额不符", "The amount does not match the price");
            }
            int n = Integer.parseInt(buyNum.trim());
            int m = Integer.parseInt(months.trim());
            if (n < 1 && "0".equals(buyType)) {
                throw bad("购买数量至少为1", "Buy at least one channel");
            }
            List<Model.Channel> renew = new ArrayList<>();
            if ("1".equals(buyType)) {
                JsonElement ids = r.body().get("linkIds");
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement e : ids.getAsJsonArray()) {
                        Model.Channel ch = channel(s, e.getAsString());
                        if (ch == null || !ch.userId.equals(r.user.id)) {
                            throw notFound("通道不存在", "No such channel");
                        }
                        if (!renew.contains(ch)) {
                            renew.add(ch);
                        }
                    }
                }
                if (renew.isEmpty()) {
                    throw bad("请选择要续费的通道", "Choose the channels to renew");
                }
                if (renew.size() != n) {
                    throw bad("续费数量与所选通道不符", "The count does not match the chosen channels");
                }
            }
            long now = System.currentTimeMillis();
            Model.Bill b = new Model.Bill();
            b.id = s.nextId();
            b.billNo = "B" + StubServer.time(now).replaceAll("[^0-9]", "") + s.digits(4);
            b.userId = r.user.id;
            b.amount = amount;
            b.buyNum = String.valueOf(n);
            b.buyType = Integer.parseInt(buyType);
            b.months = m;
            b.currency = r.str("currency");
            b.payId = payId;
            b.payState = "0";
            b.createdMs = now;
            b.createdTime = StubServer.time(now);
            // The channels to renew; new channels exist only once the bill is paid.
            for (Model.Channel ch : renew) {
                b.channelIds.add(ch.id);
            }
            s.bills.add(b);
            String nonce = s.hex(8);
            String timestamp = String.valueOf(now / 1000);
            String prepay = "wx" + s.hex(10);
            // Unlike WeChat Pay's own app-pay signature, which hashes these same sorted fields
            // with "&key=" and the merchant's API key appended, this sign hashes the fields alone,
            // and the appid, partnerid and prepayid are fixed or random values, not ones issued by
            // WeChat Pay.
            Map<String, Object> wx = obj("appid", "WECHAT_APP_ID_PLACEHOLDER", "partnerid", "1900000000",
                    "prepayid", prepay, "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp,
                    "sign", StubServer.md5("appid=WECHAT_APP_ID_PLACEHOLDER&noncestr=" + nonce
                            + "&package=Sign=WXPay&partnerid=1900000000&prepayid=" + prepay + "&timestamp=" + timestamp)
                            .toUpperCase());
            // Unlike a real Alipay app-pay order string, which is a signed query carrying app_id,
            // method, biz_content and sign, this one holds only the bill number, amount, subject
            // and timestamp, unsigned.
            Map<String, Object> ali = obj("orderString", "out_trade_no=" + b.billNo + "&total_amount=" + b.amount
                    + "&subject=channels&timestamp=" + timestamp);
            return obj("bill", json(b), "aliAppPay", ali, "weixinAppPay", wx);
        });

        // ---- api/weblink
        s.route("GET", "api/weblink/getLinkNum", true, r -> {
            List<Object> list = new ArrayList<>();
            for (String type : new String[]{StubServer.LINK_LULUCHAIN, StubServer.LINK_MEETING}) {
                list.add(counts(s, r.user, type));
            }
            return list;
        });

        s.route("POST", "api/weblink/getLinkDetail", true, r -> {
            String type = r.str("linkType");
            if (!StubServer.LINK_LULUCHAIN.equals(type) && !StubServer.LINK_MEETING.equals(type)) {
                throw bad("参数错误: linkType", "Bad parameter: linkType");
            }
            Map<String, Object> res = counts(s, r.user, type);
            List<Object> shows = new ArrayList<>();
            for (Model.Channel ch : byEndTime(s)) {
                if (!ch.userId.equals(r.user.id) || !type.equals(ch.linkType)) {
                    continue;
                }
                Map<String, Object> show = showLink(s, ch);
                if (matches(show, "appName", r.str("appName")) && matches(show, "clientUser", r.str("clientUser"))
                        && matches(show, "deviceMid", r.str("deviceMid")) && matches(show, "pcMid", r.str("pcMid"))) {
                    shows.add(show);
                }
            }
            res.put("showLinks", shows);
            return res;
        });
    }

    // ---------------------------------------------------------------- channels

    static Model.Channel newChannel(StubServer s, String userId, String linkType, long endTime) {
        Model.Channel ch = new Model.Channel();
        ch.id = s.nextId();
        ch.userId = userId;
        ch.linkType = linkType;
        ch.endTime = endTime;
        ch.createdTime = StubServer.now();
        s.channels.add(ch);
        return ch;
    }

    /** Takes the user's free effective channel of that line (else an unassigned one), soonest expiring first. */
    static void bind(StubServer s, String userId, String linkType, String usedBy) {
        Model.Channel best = null;
        for (Model.Channel ch : byEndTime(s)) {
            if (!ch.userId.equals(userId) || ch.usedBy != null || timeState(ch) == 0) {
                continue;
            }
            if (linkType.equals(ch.linkType)) {
                best = ch;
                break;
            }
            if (best == null && "".equals(ch.linkType)) {
                best = ch;
            }
        }
        if (best != null) {
            best.linkType = linkType;
            best.usedBy = usedBy;
        }
    }

    static void release(StubServer s, String usedBy) {
        for (Model.Channel ch : s.channels) {
            if (usedBy.equals(ch.usedBy)) {
                ch.usedBy = null;
            }
        }
    }

    /** 0 expired, 1 expiring within 30 days, 2 available. */
    static int timeState(Model.Channel ch) {
        long now = System.currentTimeMillis();
        return ch.endTime < now ? 0 : ch.endTime < now + 30 * DAY ? 1 : 2;
    }

    private static List<Model.Channel> byEndTime(StubServer s) {
        List<Model.Channel> list = new ArrayList<>(s.channels);
        list.sort((a, b) -> Long.compare(a.endTime, b.endTime));
        return list;
    }

    private static Model.Channel channel(StubServer s, String id) {
        for (Model.Channel ch : s.channels) {
            if (ch.id.equals(id)) {
                return ch;
            }
        }
        return null;
    }

    /** The app (access link) or meet (member) using the channel. */
    private static String boundName(StubServer s, Model.Channel ch) {
        if (ch.usedBy == null) {
            return null;
        }
        for (Model.Link l : s.links) {
            if (l.id.equals(ch.usedBy)) {
                return s.appById(l.appId).name;
            }
        }
        for (Model.MeetMember mm : s.members) {
            if (mm.id.equals(ch.usedBy)) {
                return s.meetById(mm.meetId).name;
            }
        }
        return null;
    }

    /** ChannelEntity. */
    private static Map<String, Object> json(StubServer s, Model.Channel ch) {
        String name = boundName(s, ch);
        return obj("id", ch.id, "linkType", ch.linkType, "name", name, "appName", name,
                "endTime", StubServer.time(ch.endTime), "timeState", timeState(ch), "used", ch.usedBy != null,
                "billId", ch.billId, "createdTime", ch.createdTime);
    }

    /** ProductsNumResp of one line. */
    private static Map<String, Object> counts(StubServer s, Model.User u, String type) {
        int effective = 0, free = 0, intime = 0, outtime = 0, used = 0;
        for (Model.Channel ch : s.channels) {
            if (!ch.userId.equals(u.id) || !type.equals(ch.linkType)) {
                continue;
            }
            int ts = timeState(ch);
            if (ts == 0) {
                outtime++;
                continue;
            }
            effective++;
            if (ts == 1) {
                intime++;
            }
            if (ch.usedBy != null) {
                used++;
            } else {
                free++;
            }
        }
        return obj("effective", effective, "free", free, "intime", intime, "linkType", type, "outtime", outtime,
                "used", used);
    }

    /** ProductsDetailsResp.ShowLinksBean. */
    private static Map<String, Object> showLink(StubServer s, Model.Channel ch) {
        String appName = null, clientUser = null, deviceMid = null, pcMid = null;
        for (Model.Link l : s.links) {
            if (l.id.equals(ch.usedBy)) {
                Model.App a = s.appById(l.appId);
                appName = a.name;
                clientUser = s.userById(l.userId).account;
                deviceMid = s.deviceById(a.routerId).mid;
                pcMid = s.deviceById(l.deviceId).mid;
            }
        }
        for (Model.MeetMember mm : s.members) {
            if (mm.id.equals(ch.usedBy)) {
                Model.Meet m = s.meetById(mm.meetId);
                Model.Device d = s.deviceById(mm.deviceId);
                Model.User owner = d.ownerId == null ? null : s.userById(d.ownerId);
                appName = m.name;
                clientUser = owner == null ? null : owner.account;
                deviceMid = s.deviceById(m.deviceId).mid;
                pcMid = d.mid;
            }
        }
        return obj("id", ch.id, "appName", appName, "clientUser", clientUser, "deviceMid", deviceMid, "pcMid", pcMid,
                "linkType", ch.linkType, "endTime", StubServer.time(ch.endTime), "timeState", timeState(ch));
    }

    private static boolean matches(Map<String, Object> show, String key, String filter) {
        if (empty(filter)) {
            return true;
        }
        Object v = show.get(key);
        return v != null && v.toString().contains(filter.trim());
    }

    // ---------------------------------------------------------------- prices and bills

    /** Price of the row for these months x buyNum, as "0.00". */
    private static String amount(StubServer s, String buyNum, String months) throws StubServer.ApiError {
        int n;
        int m;
        try {
            n = Integer.parseInt(buyNum.trim());
            m = Integer.parseInt(months.trim());
        } catch (RuntimeException e) {
            throw bad("购买数量或时长错误", "Bad count or term");
        }
        if (n < 0) {
            throw bad("购买数量错误", "Bad count");
        }
        for (Model.Price p : s.prices) {
            if (p.months == m) {
                return new BigDecimal(p.price).multiply(BigDecimal.valueOf(n)).setScale(2, RoundingMode.HALF_UP)
                        .toPlainString();
            }
        }
        throw notFound("没有该时长的价格", "No price for this term");
    }

    private static Model.Bill bill(StubServer s, String id) {
        for (Model.Bill b : s.bills) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** payState "1": paid. */
    private static boolean paid(Model.Bill b) {
        return "1".equals(b.payState);
    }

    /** BillBean. */
    private static Map<String, Object> json(Model.Bill b) {
        boolean paid = paid(b);
        return obj("amount", b.amount, "billNo", b.billNo, "buyNum", b.buyNum, "buyType", b.buyType,
                "createdTime", b.createdTime, "currency", b.currency, "handleState", paid ? "1" : "0",
                "handleTime", paid ? b.payedTime : null, "id", b.id, "months", b.months, "payId", b.payId,
                "payState", b.payState, "payType", b.payId, "payedCashAmount", paid ? b.amount : "0.00",
                "payedCouponFee", "0.00", "payedNo", paid ? b.payedNo : null,
                "payedResultCode", paid ? "SUCCESS" : null, "payedTime", paid ? b.payedTime : null,
                "userId", b.userId);
    }

    private static long endOfMonth(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }
}
