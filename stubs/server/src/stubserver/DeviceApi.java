// Stand-in for the app's REST server (stubs/server): devices and their access grants.
package stubserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.conflict;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.forbidden;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

/** api/device/* and api/userdevice/*: binding boxes, names, grants (api-spec 2.9). */
class DeviceApi {

    static void register(StubServer s) {
        s.route("POST", "api/userdevice/mydevice", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Model.Device d : s.devices) {
                if (d.ownerId != null && s.canUse(d, r.user)) {
                    list.add(json(s, d, r.user));
                }
            }
            return StubServer.page(r, list);
        });

        s.route("POST", "api/device/updateName", true, r -> {
            Model.Device d = known(s, r.str("mid"));
            if (!r.user.id.equals(d.ownerId)) {
                throw forbidden();
            }
            String name = r.str("name");
            if (empty(name)) {
                throw bad("名称不能为空", "Name required");
            }
            d.name = name.trim();
            return obj("content", d.name);
        });

        s.route("POST", "api/device/add", true, r -> {
            String mid = r.str("mid");
            Model.Device d = empty(mid) ? null : s.deviceByMid(mid.trim());
            if (d == null) {
                throw notFound("设备不存在", "No such device");
            }
            if (d.ownerId != null && !d.ownerId.equals(r.user.id)) {
                throw conflict("设备已被其他用户绑定", "The device belongs to another user");
            }
            String name = r.str("name");
            if (empty(name)) {
                throw bad("名称不能为空", "Name required");
            }
            if (d.ownerId == null) {
                d.createdTime = StubServer.now();
            }
            d.ownerId = r.user.id;
            d.name = name.trim();
            if (r.str("lat") != null) {
                d.lat = r.str("lat");
            }
            if (r.str("lng") != null) {
                d.lng = r.str("lng");
            }
            return json(s, d, r.user);
        });

        s.route("POST", "api/device/manager", true, r -> {
            String deviceId = r.str("deviceId");
            Model.Device d = deviceId == null ? null : s.deviceById(deviceId);
            if (d == null || d.ownerId == null) {
                throw notFound("设备不存在", "No such device");
            }
            String account = r.str("userAccount");
            Model.User target = account == null ? null : s.userByAccount(account.trim());
            if (target == null) {
                throw notFound("账号不存在", "No such account");
            }
            Integer oprate = r.integer("oprate");
            boolean owner = r.user.id.equals(d.ownerId);
            if (oprate != null && oprate == 1) {
                if (!owner) {
                    throw forbidden();
                }
                if (target.id.equals(d.ownerId)) {
                    throw bad("不能授权给设备所有者", "The owner needs no grant");
                }
                if (grant(s, d, target) != null) {
                    throw conflict("该账号已被授权", "The account is already granted");
                }
                Model.Grant g = new Model.Grant();
                g.deviceId = d.id;
                g.userId = target.id;
                s.grants.add(g);
                return obj("content", r.msg("授权成功", "Access granted"));
            }
            if (oprate == null || oprate != 0) {
                throw bad("参数错误: oprate", "Bad parameter: oprate");
            }
            if (!owner && !target.id.equals(r.user.id)) {
                throw forbidden();
            }
            Model.Grant g = grant(s, d, target);
            if (g == null) {
                throw notFound("该账号未被授权", "The account has no access");
            }
            s.grants.remove(g);
            return obj("content", r.msg("已取消授权", "Access revoked"));
        });

        s.route("DELETE", "api/device/deleteById/{deviceId}", true, r -> {
            Model.Device d = s.deviceById(r.param("deviceId"));
            if (d == null || d.ownerId == null) {
                throw notFound("设备不存在", "No such device");
            }
            if (!r.user.id.equals(d.ownerId)) {
                throw forbidden();
            }
            unbind(s, d);
            return true;
        });

        s.route("GET", "api/device/getByType/{type}", true, r -> {
            int type;
            try {
                type = Integer.parseInt(r.param("type").trim());
            } catch (NumberFormatException e) {
                throw bad("参数错误: type", "Bad parameter: type");
            }
            List<Object> list = new ArrayList<>();
            for (Model.Device d : s.devices) {
                if (d.type == type && d.ownerId != null && s.canUse(d, r.user)) {
                    list.add(json(s, d, r.user));
                }
            }
            return list;
        });

        s.route("GET", "api/device/getByMac/{mac}", true, r -> {
            for (Model.Device d : s.devices) {
                if (d.mac != null && d.mac.equalsIgnoreCase(r.param("mac"))) {
                    return json(s, d, r.user);
                }
            }
            return null;
        });

        s.route("GET", "api/device/getByMid/{mid}", true, r -> {
            Model.Device d = s.deviceByMid(r.param("mid"));
            return d == null ? null : json(s, d, r.user);
        });

        s.route("GET", "api/device/getManager/{deviceId}", true, r -> {
            Model.Device d = s.deviceById(r.param("deviceId"));
            if (d == null || d.ownerId == null) {
                throw notFound("设备不存在", "No such device");
            }
            if (!s.canUse(d, r.user)) {
                throw forbidden();
            }
            List<Object> list = new ArrayList<>();
            for (Model.Grant g : s.grants) {
                if (g.deviceId.equals(d.id)) {
                    list.add(UserApi.json(s.userById(g.userId)));
                }
            }
            return list;
        });

        s.route("GET", "api/userdevice/getByDeviceId/{deviceId}/app", true, r -> {
            Model.Device d = s.deviceById(r.param("deviceId"));
            if (d == null) {
                throw notFound("设备不存在", "No such device");
            }
            return d.ownerId == null ? null : UserApi.json(s.userById(d.ownerId));
        });
    }

    /** RO 0, PC 1, HS 2, HP 3; any other prefix 0 (as the app's AddDeviceActivity). */
    static int typeOfMid(String mid) {
        if (mid.startsWith("PC")) {
            return 1;
        } else if (mid.startsWith("HS")) {
            return 2;
        } else if (mid.startsWith("HP")) {
            return 3;
        }
        return 0;
    }

    /** MyDeviceEntity as seen by the viewer: id = deviceId, owner 1 if the viewer owns it. */
    static Map<String, Object> json(StubServer s, Model.Device d, Model.User viewer) {
        return obj("id", d.id, "deviceId", d.id, "mid", d.mid, "name", d.name, "type", d.type, "state", d.state,
                "owner", viewer != null && viewer.id.equals(d.ownerId) ? 1 : 0, "userId", d.ownerId,
                "deviceCode", d.deviceCode, "mac", d.mac, "lat", d.lat, "lng", d.lng, "createdTime", d.createdTime);
    }

    private static Model.Device known(StubServer s, String mid) throws StubServer.ApiError {
        Model.Device d = mid == null ? null : s.deviceByMid(mid.trim());
        if (d == null || d.ownerId == null) {
            throw notFound("设备不存在", "No such device");
        }
        return d;
    }

    private static Model.Grant grant(StubServer s, Model.Device d, Model.User u) {
        for (Model.Grant g : s.grants) {
            if (g.deviceId.equals(d.id) && g.userId.equals(u.id)) {
                return g;
            }
        }
        return null;
    }

    /** The box goes back to nobody: grants, its client links and pending applies go with it. */
    static void unbind(StubServer s, Model.Device d) {
        d.ownerId = null;
        d.name = null;
        d.lat = null;
        d.lng = null;
        for (Iterator<Model.Grant> it = s.grants.iterator(); it.hasNext(); ) {
            if (it.next().deviceId.equals(d.id)) {
                it.remove();
            }
        }
        for (Model.Link l : new ArrayList<>(s.links)) {
            if (l.deviceId.equals(d.id)) {
                AppApi.removeLink(s, l);
            }
        }
        for (Iterator<Model.Apply> it = s.applies.iterator(); it.hasNext(); ) {
            Model.Apply a = it.next();
            if (a.deviceId.equals(d.id) && a.state == 0) {
                it.remove();
            }
        }
    }
}
