// Stand-in for the app's REST server (stubs/server): meetings and their members.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.conflict;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.forbidden;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

/** api/meet/* and api/meetuser/*: meetings on server devices and their member devices (api-spec 2.2, 2.5). */
class MeetApi {

    static void register(StubServer s) {
        s.route("GET", "api/meet/getAllMeets", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Model.Meet m : s.meets) {
                if (m.creatorId.equals(r.user.id) || hasOwnMember(s, m, r.user)) {
                    list.add(json(s, m, r.user));
                }
            }
            return obj("meets", list);
        });

        s.route("GET", "api/meet/getJoinMeets/{mid}", true, r -> {
            Model.Device d = s.deviceByMid(r.param("mid"));
            List<Object> list = new ArrayList<>();
            for (Model.Meet m : s.meets) {
                if (d != null && member(s, m.id, d.id) != null) {
                    list.add(json(s, m, r.user));
                }
            }
            return obj("meets", list);
        });

        s.route("GET", "api/meet/getMidMeets/{mid}", true, r -> {
            Model.Device d = s.deviceByMid(r.param("mid"));
            List<Object> list = new ArrayList<>();
            for (Model.Meet m : s.meets) {
                if (d != null && m.deviceId.equals(d.id)) {
                    list.add(json(s, m, r.user));
                }
            }
            return obj("meets", list);
        });

        s.route("GET", "api/meet/getMeetDetail/{meetId}", true, r -> json(s, meet(s, r.param("meetId")), r.user));

        s.route("DELETE", "api/meet/delMeet/{meetId}", true, r -> {
            Model.Meet m = meet(s, r.param("meetId"));
            if (!m.creatorId.equals(r.user.id)) {
                throw forbidden();
            }
            for (Model.MeetMember mm : new ArrayList<>(s.members)) {
                if (mm.meetId.equals(m.id)) {
                    removeMember(s, mm);
                }
            }
            s.meets.remove(m);
            return true;
        });

        s.route("POST", "api/meet/addMeet", true, r -> {
            String mid = r.str("mid");
            Model.Device d = mid == null ? null : s.deviceByMid(mid);
            if (d == null || d.ownerId == null) {
                throw notFound("服务器不存在", "No such server");
            }
            if (d.type != 2 && d.type != 3) {
                throw bad("该设备不是服务器", "The device is not a server");
            }
            if (!s.canUse(d, r.user)) {
                throw forbidden();
            }
            String name = r.str("name");
            if (empty(name) || name.trim().length() > 20) {
                throw bad("会议名称为1到20个字", "Meeting name needs 1 to 20 characters");
            }
            Integer num = r.integer("meetnum");
            if (num == null || num < 1) {
                throw bad("参会人数错误", "Bad member count");
            }
            Model.Meet m = new Model.Meet();
            m.id = s.nextId();
            do {
                m.meetShortCode = s.digits(6);
            } while (meetByCode(s, m.meetShortCode) != null);
            m.code = "M" + m.meetShortCode;
            m.name = name.trim();
            m.deviceId = d.id;
            m.meetnum = num;
            Integer check = r.integer("check");
            m.check = check == null ? 0 : check;
            String created = r.str("createdTime");
            m.createdTime = empty(created) ? StubServer.now() : created;
            m.state = 1;
            m.appId = r.str("union");
            m.creatorId = r.user.id;
            s.meets.add(m);
            return true;
        });

        s.route("GET", "api/meetuser/getMeetUser/{meetId}", true, r -> {
            Model.Meet m = meet(s, r.param("meetId"));
            List<Object> list = new ArrayList<>();
            for (Model.MeetMember mm : s.members) {
                if (mm.meetId.equals(m.id)) {
                    list.add(json(s, mm));
                }
            }
            return list;
        });

        s.route("POST", "api/meetuser/addMeetUser", true, r -> {
            String mid = r.str("mid");
            Model.Device d = empty(mid) ? null : deviceByMidOrCode(s, mid.trim());
            if (d == null) {
                throw notFound("设备不存在", "No such device");
            }
            String meetId = r.str("meetId");
            Model.Meet m = meetId == null ? null : s.meetById(meetId);
            if (m == null) {
                Model.App app = meetId == null ? null : s.appById(meetId);
                if (app == null) {
                    throw notFound("会议不存在", "No such meeting");
                }
                // ApplyAccess passes an application id as meetId: the device gets access to the app.
                if (!app.ownerId.equals(r.user.id)) {
                    throw forbidden();
                }
                if (AppApi.link(s, app.id, d.id) != null) {
                    throw conflict("该设备已接入此应用", "The device already has access");
                }
                AppApi.addLink(s, app, d, d.ownerId != null ? d.ownerId : r.user.id);
                return true;
            }
            Model.Device server = s.deviceById(m.deviceId);
            if (!m.creatorId.equals(r.user.id) && !s.canUse(server, r.user)) {
                throw forbidden();
            }
            if (member(s, m.id, d.id) != null) {
                throw conflict("该设备已在会议中", "The device is already in the meeting");
            }
            for (Model.MeetMember mm : s.members) {
                Model.Meet other = s.meetById(mm.meetId);
                if (mm.deviceId.equals(d.id) && other != null && other.state == 1) {
                    throw conflict("服务已被占用", "The device is in another meeting");
                }
            }
            int count = 0;
            for (Model.MeetMember mm : s.members) {
                if (mm.meetId.equals(m.id)) {
                    count++;
                }
            }
            if (count >= m.meetnum) {
                throw conflict("会议人数已满", "The meeting is full");
            }
            Model.MeetMember mm = new Model.MeetMember();
            mm.id = s.nextId();
            mm.meetId = m.id;
            mm.deviceId = d.id;
            mm.createdTime = StubServer.now();
            s.members.add(mm);
            PayApi.bind(s, m.creatorId, StubServer.LINK_MEETING, mm.id);
            return true;
        });

        s.route("DELETE", "api/meetuser/delMeetUser", true, r -> {
            String meetId = r.str("meetId");
            String deviceId = r.str("deviceId");
            Model.MeetMember mm = meetId == null || deviceId == null ? null : member(s, meetId, deviceId);
            if (mm == null) {
                return false;
            }
            Model.Meet m = s.meetById(meetId);
            Model.Device server = s.deviceById(m.deviceId);
            Model.Device d = s.deviceById(deviceId);
            if (!m.creatorId.equals(r.user.id) && !s.canUse(server, r.user) && !r.user.id.equals(d.ownerId)) {
                throw forbidden();
            }
            removeMember(s, mm);
            return true;
        });
    }

    private static Model.Meet meet(StubServer s, String id) throws StubServer.ApiError {
        Model.Meet m = id == null ? null : s.meetById(id);
        if (m == null) {
            throw notFound("会议不存在", "No such meeting");
        }
        return m;
    }

    private static Model.Meet meetByCode(StubServer s, String shortCode) {
        for (Model.Meet m : s.meets) {
            if (m.meetShortCode.equals(shortCode)) {
                return m;
            }
        }
        return null;
    }

    private static Model.Device deviceByMidOrCode(StubServer s, String code) {
        Model.Device d = s.deviceByMid(code);
        if (d != null) {
            return d;
        }
        for (Model.Device x : s.devices) {
            if (code.equals(x.deviceCode)) {
                return x;
            }
        }
        return null;
    }

    static Model.MeetMember member(StubServer s, String meetId, String deviceId) {
        for (Model.MeetMember mm : s.members) {
            if (mm.meetId.equals(meetId) && mm.deviceId.equals(deviceId)) {
                return mm;
            }
        }
        return null;
    }

    private static boolean hasOwnMember(StubServer s, Model.Meet m, Model.User u) {
        for (Model.MeetMember mm : s.members) {
            if (mm.meetId.equals(m.id) && u.id.equals(s.deviceById(mm.deviceId).ownerId)) {
                return true;
            }
        }
        return false;
    }

    static void removeMember(StubServer s, Model.MeetMember mm) {
        s.members.remove(mm);
        PayApi.release(s, mm.id);
    }

    /** MeetEntity with serverInfo. */
    static Map<String, Object> json(StubServer s, Model.Meet m, Model.User viewer) {
        Model.Device d = s.deviceById(m.deviceId);
        Model.User creator = s.userById(m.creatorId);
        return obj("id", m.id, "name", m.name, "code", m.code, "meetShortCode", m.meetShortCode, "mid", d.mid,
                "check", m.check, "state", m.state, "meetnum", m.meetnum, "createdTime", m.createdTime,
                "appId", m.appId, "userAccount", creator.account, "userName", creator.name,
                "deviceName", d.name, "serverInfo", DeviceApi.json(s, d, viewer));
    }

    /** MeetUserEntity. */
    static Map<String, Object> json(StubServer s, Model.MeetMember mm) {
        Model.Device d = s.deviceById(mm.deviceId);
        Model.User owner = d.ownerId == null ? null : s.userById(d.ownerId);
        return obj("id", mm.id, "meetId", mm.meetId, "deviceId", d.id, "mid", d.mid, "deviceName", d.name,
                "deviceCode", d.deviceCode, "state", d.state, "userAccount", owner == null ? null : owner.account,
                "userName", owner == null ? null : owner.name, "createdTime", mm.createdTime);
    }
}
