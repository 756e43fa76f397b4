// Stand-in for the app's REST server (stubs/server): applications, access links, access requests and comments.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.conflict;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.forbidden;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

/**
 * Applications on routers and the access to them: api/app/*, api/clientapp/*, api/apply/*, api/eval/*
 * (api-spec 2.10 - 2.13). An access link is (app, client PC, applicant).
 */
class AppApi {

    static void register(StubServer s) {
        // ---- api/app
        s.route("POST", "api/app/getByShareCode", true, r -> {
            Model.App a = byShareCode(s, r.str("shareCode"));
            if (a == null) {
                throw notFound("应用不存在", "No such application");
            }
            return json(s, a);
        });

        s.route("POST", "api/app/myApp", true, r -> {
            String routerId = r.str("routerId");
            List<Object> list = new ArrayList<>();
            for (Model.App a : newestFirst(s.apps)) {
                if (a.ownerId.equals(r.user.id) && (empty(routerId) || routerId.equals(a.routerId))) {
                    list.add(json(s, a));
                }
            }
            return StubServer.page(r, list);
        });

        s.route("POST", "api/app/save", true, r -> {
            String id = r.str("id");
            Model.App a;
            if (empty(id)) {
                a = new Model.App();
                a.id = s.nextId();
                a.ownerId = r.user.id;
                do {
                    a.shareCode = s.code(8);
                } while (byShareCode(s, a.shareCode) != null);
                a.createdTime = StubServer.now();
                a.union = "llt";
                a.type = 0;
                a.needCheck = "0";
            } else {
                a = app(s, id);
                if (!a.ownerId.equals(r.user.id)) {
                    throw forbidden();
                }
            }
            String name = r.str("name") != null ? r.str("name").trim() : a.name;
            if (empty(name)) {
                throw bad("应用名称不能为空", "Application name required");
            }
            String routerId = r.str("routerId") != null ? r.str("routerId") : a.routerId;
            Model.Device router = routerId == null ? null : s.deviceById(routerId);
            if (router == null || router.ownerId == null) {
                throw notFound("路由器不存在", "No such router");
            }
            if (router.type != 0) {
                throw bad("该设备不是路由器", "The device is not a router");
            }
            if (!s.canUse(router, r.user)) {
                throw forbidden();
            }
            Integer type = r.integer("type");
            if (type != null && type != 0 && type != 1) {
                throw bad("参数错误: type", "Bad parameter: type");
            }
            a.name = name;
            a.routerId = routerId;
            if (type != null) {
                a.type = type;
            }
            for (String key : new String[]{"ip", "port", "clientPort", "protocal", "remark", "needCheck", "union"}) {
                String v = r.str(key);
                if (v == null) {
                    continue;
                }
                switch (key) {
                    case "ip": a.ip = v; break;
                    case "port": a.port = v; break;
                    case "clientPort": a.clientPort = v; break;
                    case "protocal": a.protocal = v; break;
                    case "remark": a.remark = v; break;
                    case "needCheck": a.needCheck = "1".equals(v) ? "1" : "0"; break;
                    default: a.union = v; break;
                }
            }
            if (!s.apps.contains(a)) {
                s.apps.add(a);
            }
            return json(s, a);
        });

        s.route("DELETE", "api/app/deleteById/{id}", true, r -> {
            Model.App a = app(s, r.param("id"));
            if (!a.ownerId.equals(r.user.id)) {
                throw forbidden();
            }
            for (Model.Link l : new ArrayList<>(s.links)) {
                if (l.appId.equals(a.id)) {
                    removeLink(s, l);
                }
            }
            s.applies.removeIf(x -> x.appId.equals(a.id));
            s.comments.removeIf(x -> x.appId.equals(a.id));
            s.apps.remove(a);
            return true;
        });

        s.route("GET", "api/app/getById/{appId}", true, r -> json(s, app(s, r.param("appId"))));

        s.route("POST", "api/app/getClients", true, r -> {
            Model.App a = app(s, r.str("id"));
            if (!a.ownerId.equals(r.user.id)) {
                throw forbidden();
            }
            List<Object> list = new ArrayList<>();
            for (Model.Link l : newestFirst(s.links)) {
                if (l.appId.equals(a.id)) {
                    list.add(userSideJson(s, l));
                }
            }
            return StubServer.page(r, list);
        });

        // ---- api/clientapp
        s.route("POST", "api/clientapp/myClientApp", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Model.Link l : newestFirst(s.links)) {
                if (l.userId.equals(r.user.id) || r.user.id.equals(s.deviceById(l.deviceId).ownerId)) {
                    list.add(clientSideJson(s, l));
                }
            }
            return StubServer.page(r, list);
        });

        s.route("GET", "api/clientapp/getByMid/{mid}", true, r -> {
            Model.Device d = s.deviceByMid(r.param("mid"));
            List<Object> list = new ArrayList<>();
            if (d == null) {
                return list;
            }
            if (!s.canUse(d, r.user)) {
                throw forbidden();
            }
            for (Model.Link l : newestFirst(s.links)) {
                if (l.deviceId.equals(d.id)) {
                    list.add(clientSideJson(s, l));
                }
            }
            return list;
        });

        s.route("POST", "api/clientapp/remove", true, r -> {
            String appId = r.str("appId");
            String deviceId = r.str("deviceId");
            Model.Link l = appId == null || deviceId == null ? null : link(s, appId, deviceId);
            if (l == null) {
                throw notFound("接入记录不存在", "No such access");
            }
            Model.App a = s.appById(l.appId);
            Model.Device d = s.deviceById(l.deviceId);
            if (!a.ownerId.equals(r.user.id) && !r.user.id.equals(d.ownerId) && !l.userId.equals(r.user.id)) {
                throw forbidden();
            }
            removeLink(s, l);
            return true;
        });

        // ---- api/apply
        s.route("GET", "api/apply/getUnHandleNum", true, r -> {
            int n = 0;
            for (Model.Apply a : s.applies) {
                if (a.state == 0 && s.appById(a.appId).ownerId.equals(r.user.id)) {
                    n++;
                }
            }
            return n;
        });

        s.route("POST", "api/apply/list", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Model.Apply a : newestFirst(s.applies)) {
                if (s.appById(a.appId).ownerId.equals(r.user.id)) {
                    list.add(json(s, a));
                }
            }
            return StubServer.page(r, list);
        });

        s.route("POST", "api/apply/handle", true, r -> {
            String id = r.str("id");
            Integer state = r.integer("state");
            if (state == null || (state != 1 && state != 2)) {
                throw bad("参数错误: state", "Bad parameter: state");
            }
            List<Model.Apply> todo = new ArrayList<>();
            for (Model.Apply a : s.applies) {
                if (a.id.equals(id)) {
                    todo.add(a);
                }
            }
            if (todo.isEmpty() && id != null && s.appById(id) != null) {
                // the id may be an application id: handle that app's pending applies
                for (Model.Apply a : s.applies) {
                    if (a.appId.equals(id) && a.state == 0) {
                        todo.add(a);
                    }
                }
                if (todo.isEmpty()) {
                    throw notFound("没有待处理的申请", "No pending request");
                }
            }
            if (todo.isEmpty()) {
                throw notFound("申请不存在", "No such request");
            }
            Model.App app = s.appById(todo.get(0).appId);
            if (!app.ownerId.equals(r.user.id)) {
                throw forbidden();
            }
            for (Model.Apply a : todo) {
                if (a.state != 0) {
                    throw conflict("该申请已处理", "The request was already handled");
                }
            }
            for (Model.Apply a : todo) {
                a.state = state;
                a.handleTime = StubServer.now();
                if (state == 1 && link(s, a.appId, a.deviceId) == null) {
                    addLink(s, app, s.deviceById(a.deviceId), a.userId);
                }
            }
            return json(s, app);
        });

        s.route("POST", "api/apply/apply", true, r -> {
            Model.App a = app(s, r.str("appId"));
            String deviceId = r.str("deviceId");
            Model.Device d = deviceId == null ? null : s.deviceById(deviceId);
            if (d == null || d.ownerId == null) {
                throw notFound("设备不存在", "No such device");
            }
            if (!s.canUse(d, r.user)) {
                throw forbidden();
            }
            if (d.type != 1) {
                throw bad("请选择电脑设备", "Choose a PC");
            }
            if (link(s, a.id, d.id) != null) {
                throw conflict("该设备已接入此应用", "The device already has access");
            }
            for (Model.Apply x : s.applies) {
                if (x.appId.equals(a.id) && x.deviceId.equals(d.id) && x.state == 0) {
                    throw conflict("申请已提交，请等待审核", "A request is already waiting");
                }
            }
            if ("1".equals(a.needCheck)) {
                Model.Apply x = new Model.Apply();
                x.id = s.nextId();
                x.appId = a.id;
                x.deviceId = d.id;
                x.userId = r.user.id;
                x.reason = r.str("reason");
                x.state = 0;
                x.createdTime = StubServer.now();
                s.applies.add(x);
                return obj("content", r.msg("申请已提交，请等待审核", "Request sent, waiting for approval"));
            }
            addLink(s, a, d, r.user.id);
            return obj("content", r.msg("接入成功", "Access added"));
        });

        // ---- api/eval
        s.route("GET", "api/eval/getMyEval/{appId}", true, r -> {
            Model.App a = app(s, r.param("appId"));
            return obj("evaled", comment(s, a.id, r.user.id) != null, "score", score(s, a.id));
        });

        s.route("POST", "api/eval/save", true, r -> {
            Model.App a = app(s, r.str("appId"));
            String eval = r.str("eval");
            if (empty(eval) || eval.trim().length() > 50) {
                throw bad("评论为1到50个字", "A comment needs 1 to 50 characters");
            }
            String sc = r.str("score");
            float score;
            try {
                score = sc == null ? -1 : Float.parseFloat(sc);
            } catch (NumberFormatException e) {
                score = -1;
            }
            if (score < 0 || score > 5) {
                throw bad("评分为0到5", "Score must be 0 to 5");
            }
            Model.Comment c = comment(s, a.id, r.user.id);
            if (c == null) {
                c = new Model.Comment();
                c.id = s.nextId();
                c.appId = a.id;
                c.userId = r.user.id;
                s.comments.add(c);
            }
            c.eval = eval.trim();
            c.score = score;
            c.createdTime = StubServer.now();
            return json(s, c);
        });

        s.route("POST", "api/eval/getPageByApp", true, r -> {
            String appId = r.str("appId");
            Integer gradle = r.integer("gradle");
            List<Object> list = new ArrayList<>();
            for (Model.Comment c : newestFirst(s.comments)) {
                if (c.appId.equals(appId) && (gradle == null || grade(c.score) == gradle)) {
                    list.add(json(s, c));
                }
            }
            return StubServer.page(r, list);
        });
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static Model.App app(StubServer s, String id) throws StubServer.ApiError {
        Model.App a = id == null ? null : s.appById(id);
        if (a == null) {
            throw notFound("应用不存在", "No such application");
        }
        return a;
    }

    private static Model.App byShareCode(StubServer s, String code) {
        for (Model.App a : s.apps) {
            if (code != null && a.shareCode.equalsIgnoreCase(code.trim())) {
                return a;
            }
        }
        return null;
    }

    static Model.Link link(StubServer s, String appId, String deviceId) {
        for (Model.Link l : s.links) {
            if (l.appId.equals(appId) && l.deviceId.equals(deviceId)) {
                return l;
            }
        }
        return null;
    }

    static Model.Link addLink(StubServer s, Model.App a, Model.Device d, String userId) {
        Model.Link l = new Model.Link();
        l.id = s.nextId();
        l.appId = a.id;
        l.deviceId = d.id;
        l.userId = userId;
        l.createdTime = StubServer.now();
        s.links.add(l);
        PayApi.bind(s, a.ownerId, StubServer.LINK_LULUCHAIN, l.id);
        return l;
    }

    static void removeLink(StubServer s, Model.Link l) {
        s.links.remove(l);
        PayApi.release(s, l.id);
    }

    private static Model.Comment comment(StubServer s, String appId, String userId) {
        for (Model.Comment c : s.comments) {
            if (c.appId.equals(appId) && c.userId.equals(userId)) {
                return c;
            }
        }
        return null;
    }

    /** Average comment score, one decimal; null without comments. */
    static Float score(StubServer s, String appId) {
        float sum = 0;
        int n = 0;
        for (Model.Comment c : s.comments) {
            if (c.appId.equals(appId)) {
                sum += c.score;
                n++;
            }
        }
        return n == 0 ? null : Math.round(sum / n * 10) / 10f;
    }

    /** 1 good (>= 4), 2 normal (2 to 4), 3 bad (< 2). */
    private static int grade(float score) {
        return score >= 4 ? 1 : score >= 2 ? 2 : 3;
    }

    private static int visitNum(StubServer s, String appId) {
        int n = 0;
        for (Model.Link l : s.links) {
            if (l.appId.equals(appId)) {
                n++;
            }
        }
        return n;
    }

    /** MyApplicationEntity; shareCode and shortCode are the same code. */
    static Map<String, Object> json(StubServer s, Model.App a) {
        Model.Device router = a.routerId == null ? null : s.deviceById(a.routerId);
        return obj("id", a.id, "name", a.name, "type", a.type, "ip", a.ip, "port", a.port,
                "clientPort", a.clientPort, "protocal", a.protocal, "remark", a.remark, "needCheck", a.needCheck,
                "routerId", a.routerId, "deviceName", router == null ? null : router.name,
                "deviceState", router == null ? 0 : router.state, "union", a.union, "shareCode", a.shareCode,
                "shortCode", a.shareCode, "score", score(s, a.id), "visitNum", visitNum(s, a.id),
                "userId", a.ownerId, "createdTime", a.createdTime);
    }

    /** AccessApplicationEntity: the link seen from the client PC; name = the app's router name. */
    private static Map<String, Object> clientSideJson(StubServer s, Model.Link l) {
        Model.App a = s.appById(l.appId);
        Model.Device router = s.deviceById(a.routerId);
        Model.Device pc = s.deviceById(l.deviceId);
        return obj("id", l.id, "appId", a.id, "deviceId", pc.id, "appState", router.state != 0 ? 1 : 0,
                "appName", a.name, "appType", a.type, "clientPort", a.clientPort, "score", score(s, a.id),
                "name", router.name, "visitNum", visitNum(s, a.id), "remark", a.remark, "state", pc.state,
                "mid", pc.mid, "deviceName", pc.name, "userId", l.userId, "createdTime", l.createdTime);
    }

    /** AccessUserEntity: the link seen from the app owner. */
    private static Map<String, Object> userSideJson(StubServer s, Model.Link l) {
        Model.User u = s.userById(l.userId);
        Model.Device pc = s.deviceById(l.deviceId);
        return obj("id", l.id, "appId", l.appId, "deviceId", pc.id, "userId", u.id, "account", u.account,
                "name", u.name, "icon", u.icon, "deviceName", pc.name, "mid", pc.mid, "state", pc.state,
                "createdTime", l.createdTime);
    }

    /** ApplyAccessEntity. */
    private static Map<String, Object> json(StubServer s, Model.Apply x) {
        Model.App a = s.appById(x.appId);
        Model.Device pc = s.deviceById(x.deviceId);
        Model.User u = s.userById(x.userId);
        return obj("id", x.id, "appId", a.id, "appName", a.name, "deviceId", pc.id, "mid", pc.mid,
                "deviceName", pc.name, "userId", u.id, "userAccount", u.account, "userName", u.name,
                "reason", x.reason, "state", x.state, "createdTime", x.createdTime, "handleTime", x.handleTime);
    }

    /** CommentEntity. */
    private static Map<String, Object> json(StubServer s, Model.Comment c) {
        Model.User u = s.userById(c.userId);
        return obj("id", c.id, "appId", c.appId, "eval", c.eval, "score", c.score, "userId", u.id,
                "userAccount", u.account, "userName", u.name, "icon", u.icon, "createdTime", c.createdTime);
    }
}
