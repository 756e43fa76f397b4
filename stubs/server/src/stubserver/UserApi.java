// Stand-in for the app's REST server (stubs/server): accounts and tokens.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.conflict;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.obj;

/** api/user/*: accounts, passwords and tokens (api-spec 2.1). The upload is in FileApi. */
class UserApi {

    static void register(StubServer s) {
        s.route("POST", "api/user/login", false, r -> {
            String account = r.str("account");
            String pwd = r.str("pwd");
            Model.User u = account == null ? null : s.userByAccount(account);
            if (u == null || !u.pwd.equals(pwd)) {
                throw bad("账号或密码错误", "Wrong account or password");
            }
            return withToken(s, u);
        });

        s.route("POST", "api/user/regist", false, r -> {
            String account = r.str("account");
            String pwd = r.str("pwd");
            if (empty(account) || pwd == null || pwd.length() < 6) {
                throw bad("账号不能为空，密码至少6位", "Account required, password at least 6 characters");
            }
            if (s.userByAccount(account.trim()) != null) {
                throw conflict("账号已存在", "Account already exists");
            }
            return withToken(s, s.addUser(account.trim(), pwd));
        });

        s.route("POST", "api/user/save", true, r -> {
            Model.User u = r.user;
            u.name = r.str("name");
            u.remark = r.str("remark");
            u.icon = r.str("icon");
            return json(u);
        });

        s.route("POST", "api/user/savePwd", true, r -> {
            String oldPwd = r.str("oldPwd");
            String newPwd = r.str("newPwd");
            if (!r.user.pwd.equals(oldPwd)) {
                throw bad("原密码错误", "Old password is wrong");
            }
            if (newPwd == null || newPwd.length() < 6) {
                throw bad("新密码至少6位", "New password needs at least 6 characters");
            }
            r.user.pwd = newPwd;
            List<String> old = new ArrayList<>();
            for (Map.Entry<String, String> e : s.tokens.entrySet()) {
                if (e.getValue().equals(r.user.id)) {
                    old.add(e.getKey());
                }
            }
            for (String t : old) {
                s.tokens.remove(t);
            }
            return obj("content", r.msg("密码已修改，请重新登录", "Password changed, please log in again"));
        });
    }

    private static Map<String, Object> withToken(StubServer s, Model.User u) {
        Map<String, Object> m = json(u);
        m.put("token", s.newToken(u.account));
        return m;
    }

    /** UserInfoResp without token (and never the password). */
    static Map<String, Object> json(Model.User u) {
        return obj("id", u.id, "account", u.account, "name", u.name, "remark", u.remark, "icon", u.icon,
                "createdTime", u.createdTime);
    }
}
