/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): accounts and
 * start-up calls, as BaseRepository, LoginRepository, RegisterRepository, FrogetPassWordRepository
 * and RealNameRepository make them - valid codes, log in with password or code, register, reset
 * password, real-name checks, default community, app version and banner images.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class AccountApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dX]");
    /** After checkPhoneAndValidCode a phone may register for this long. */
    private static final long CHECKED_PHONE_MILLIS = 30 * 60 * 1000;

    private AccountApi() {
    }

    static void addTo(StubServer server) {
        server.route("POST", "api/v3/login/validCode", c -> validCode(server, c));
        server.route("POST", "api/v1/login/login", AccountApi::passwordLogin);
        server.route("POST", "api/v1/login/loginWithValidCode", AccountApi::codeLogin);
        server.route("POST", "api/v3/login/checkPhoneAndValidCode", AccountApi::checkPhoneAndValidCode);
        server.route("POST", "api/v3/login/checkIdCard", AccountApi::checkIdCard);
        server.route("POST", "api/v3/login/registerV3", AccountApi::register);
        server.route("POST", "api/v3/login/checkIdCardAndPhone", AccountApi::checkIdCardAndPhone);
        server.route("POST", "api/v1/login/resetPwd", AccountApi::resetPassword);
        server.route("GET", "api/v3/community/getDefaultCommunity", AccountApi::defaultCommunity);
        server.route("GET", "api/v1/terminal/appVersion", AccountApi::appVersion);
        server.route("GET", "api/v1/terminal/clientHeadline/list", AccountApi::banners);
    }

    /** Hands out a code for login, register, returnpwd, modifyphone or authorize; it is printed, not texted. */
    private static JsonObject validCode(StubServer server, Call c) {
        String phone = c.p("phone");
        String type = c.p("type");
        if (!PHONE.matcher(phone).matches()) return fail(9000, "手机号格式不正确");
        boolean known = c.store.find("users", "phone", phone) != null;
        switch (type) {
            case "register":
                if (known) return fail(1009, "该手机号已注册");
                break;
            case "login":
            case "returnpwd":
                if (!known) return fail(9000, "该手机号未注册");
                break;
            case "modifyphone":
                if (known) return fail(9000, "该手机号已被使用");
                break;
            case "authorize":
                break;
            default:
                return fail(9000, "验证码类型不正确");
        }
        String code = c.store.issueCode(phone, type);
        server.log("valid code for " + phone + " (" + type + "): " + code);
        return fail(0, "验证码已发送");
    }

    private static JsonObject passwordLogin(Call c) {
        JsonObject user = c.store.find("users", "phone", c.p("phone"));
        if (user == null) return fail(9000, "该手机号未注册");
        if (!text(user, "password").equalsIgnoreCase(c.p("password"))) return fail(9000, "密码错误");
        return loggedIn(c, user);
    }

    private static JsonObject codeLogin(Call c) {
        String phone = c.p("phone");
        JsonObject user = c.store.find("users", "phone", phone);
        if (user == null) return fail(9000, "该手机号未注册");
        if (!c.store.codeMatches(phone, "login", c.p("validCode"))) return fail(9000, "验证码错误或已过期");
        c.store.useCode(phone, "login");
        return loggedIn(c, user);
    }

    private static JsonObject loggedIn(Call c, JsonObject user) {
        noteClient(c, user);
        return ok(userData(c.store, user, c.store.logIn(user.get("rowId").getAsInt())));
    }

    /** First step of registering: the phone is new and its register code is right. */
    private static JsonObject checkPhoneAndValidCode(Call c) {
        String phone = c.p("phone");
        if (c.store.find("users", "phone", phone) != null) return fail(1009, "该手机号已注册");
        if (!c.store.codeMatches(phone, "register", c.p("validCode"))) return fail(9000, "验证码错误或已过期");
        c.store.useCode(phone, "register");
        c.store.rows("phoneChecks").removeIf(row -> text(row, "phone").equals(phone));
        JsonObject check = new JsonObject();
        check.addProperty("phone", phone);
        check.addProperty("time", System.currentTimeMillis());
        c.store.insert("phoneChecks", check);
        return ok(null);
    }

    private static JsonObject checkIdCard(Call c) {
        String problem = idCardProblem(c.store, c.p("idcard"));
        return problem == null ? ok(null) : fail(9000, problem);
    }

    private static String idCardProblem(Store store, String idcard) {
        if (!ID_CARD.matcher(idcard.toUpperCase()).matches()) return "身份证号码格式不正确";
        for (JsonObject user : store.rows("users")) {
            if (text(user, "idcard").equalsIgnoreCase(idcard)) return "该身份证已注册";
        }
        return null;
    }

    /**
     * Without "type": a person registering themselves, after checkPhoneAndValidCode; they are
     * logged in at once. With type (a member added by a logged-in user): no session is started.
     */
    private static JsonObject register(Call c) {
        String phone = c.p("phone");
        if (!PHONE.matcher(phone).matches()) return fail(9000, "手机号格式不正确");
        if (c.store.find("users", "phone", phone) != null) return fail(1009, "该手机号已注册");
        if (c.p("password").isEmpty()) return fail(9000, "密码不能为空");
        if (c.p("name").isEmpty()) return fail(9000, "姓名不能为空");
        String problem = idCardProblem(c.store, c.p("idcard"));
        if (problem != null) return fail(9000, problem);
        boolean byMember = c.has("type");
        if (byMember) {
            c.user();
        } else {
            JsonObject check = c.store.find("phoneChecks", "phone", phone);
            if (check == null || System.currentTimeMillis() - check.get("time").getAsLong() > CHECKED_PHONE_MILLIS) {
                return fail(9000, "请先验证手机号");
            }
            c.store.rows("phoneChecks").remove(check);
        }
        JsonObject user = new JsonObject();
        for (String field : new String[]{"phone", "password", "name", "sex", "idcardBirthday", "idcardFront", "address", "faceImg"}) {
            user.addProperty(field, c.p(field));
        }
        user.addProperty("nickname", c.p("name"));
        user.addProperty("idcard", c.p("idcard").toUpperCase());
        int age;
        try {
            age = Integer.parseInt(c.p("age"));
        } catch (NumberFormatException e) {
            age = 0;
        }
        user.addProperty("age", age);
        user.addProperty("headPhoto", "");
        user.addProperty("attribute", "1");
        user.addProperty("status", "1");
        user.addProperty("verifyFlag", "1");
        user.addProperty("isPush", 1);
        user.addProperty("isVideoCall", 0);
        user.addProperty("createTime", System.currentTimeMillis());
        c.store.insert("users", user);
        if (byMember) return ok(userData(c.store, user, ""));
        return loggedIn(c, user);
    }

    /** Forgot password, step one: the returnpwd code is right and the ID card is the phone owner's. */
    private static JsonObject checkIdCardAndPhone(Call c) {
        String phone = c.p("phone");
        JsonObject user = c.store.find("users", "phone", phone);
        if (user == null) return fail(9000, "该手机号未注册");
        if (!c.store.codeMatches(phone, "returnpwd", c.p("validCode"))) return fail(2016, "验证码错误或已过期");
        if (!text(user, "idcard").equalsIgnoreCase(c.p("idcard"))) return fail(2015, "身份证号与手机号不匹配");
        return ok(null);
    }

    /** A new password with the returnpwd code; the user's session ends. */
    private static JsonObject resetPassword(Call c) {
        String phone = c.p("phone");
        JsonObject user = c.store.find("users", "phone", phone);
        if (user == null) return fail(9000, "该手机号未注册");
        if (!c.store.codeMatches(phone, "returnpwd", c.p("validCode"))) return fail(2016, "验证码错误或已过期");
        if (c.p("password").isEmpty()) return fail(9000, "密码不能为空");
        user.addProperty("password", c.p("password"));
        user.addProperty("modifyTime", System.currentTimeMillis());
        c.store.useCode(phone, "returnpwd");
        c.store.logOut(user.get("rowId").getAsInt());
        return ok(null);
    }

    private static JsonObject defaultCommunity(Call c) {
        JsonObject community = defaultCommunityOf(c.store, c.user());
        if (community == null) return fail(9000, "请先选择小区");
        JsonObject data = new JsonObject();
        data.addProperty("communityId", community.get("rowId").getAsInt());
        data.addProperty("isDefault", "1");
        data.addProperty("name", text(community, "name"));
        return ok(data);
    }

    /** The newest version for the app type and client OS. */
    private static JsonObject appVersion(Call c) {
        JsonObject newest = null;
        for (JsonObject version : c.store.where("versions", "type", c.p("type"))) {
            if (!text(version, "clientOs").equals(c.p("clientOs"))) continue;
            if (newest == null || version.get("sequence").getAsInt() > newest.get("sequence").getAsInt()) newest = version;
        }
        return newest == null ? fail(9000, "暂无版本信息") : ok(newest.deepCopy());
    }

    /** Banner images of a place in the app (1 home page, 2 after a door opens). */
    private static JsonObject banners(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject banner : c.store.where("banners", "type", c.p("type"))) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"title", "pic", "isDrill", "drillKill"}) item.add(field, banner.get(field));
            list.add(item);
        }
        return ok(list);
    }

    private static JsonObject defaultCommunityOf(Store store, JsonObject user) {
        return user.has("defaultCommunityId") ? store.find("communities", "rowId", user.get("defaultCommunityId").getAsInt()) : null;
    }

    /** The user as UserBean.data reads it: every field present, commId null while no community is chosen. */
    static JsonObject userData(Store store, JsonObject user, String token) {
        JsonObject data = new JsonObject();
        JsonObject community = defaultCommunityOf(store, user);
        long created = user.has("createTime") ? user.get("createTime").getAsLong() : 0;
        data.addProperty("rowId", user.get("rowId").getAsInt());
        data.addProperty("age", user.has("age") ? user.get("age").getAsInt() : 0);
        for (String field : new String[]{"attribute", "idcard", "verifyFlag", "name", "nickname", "phone", "sex", "status", "idcardFront", "headPhoto"}) {
            data.addProperty(field, text(user, field));
        }
        data.addProperty("realName", text(user, "name"));
        data.addProperty("isPush", user.has("isPush") ? user.get("isPush").getAsInt() : 1);
        data.addProperty("isVideoCall", user.has("isVideoCall") ? user.get("isVideoCall").getAsInt() : 0);
        data.addProperty("createBy", 0);
        data.addProperty("modifyBy", 0);
        data.addProperty("createTime", created);
        data.addProperty("modifyTime", user.has("modifyTime") ? user.get("modifyTime").getAsLong() : created);
        data.addProperty("token", token);
        data.addProperty("commId", community == null ? null : community.get("rowId").getAsString());
        data.addProperty("commName", community == null ? "" : text(community, "name"));
        return data;
    }

    /** Keeps the client a login came from (app version, OS, device) on the user. */
    private static void noteClient(Call c, JsonObject user) {
        for (String field : new String[]{"appVersion", "clientType", "clientOs", "resolution", "mac", "imei"}) {
            if (c.has(field)) user.addProperty(field, c.p(field));
        }
        user.addProperty("lastLoginTime", System.currentTimeMillis());
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
