/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): the user's
 * houses and their members, as ManagingRepository and ManMunRepository call it - my houses, a
 * house's members and whether the user is its owner, changing a member's type, removing a member
 * or leaving a house, the house's history, checking and inviting a person, application records,
 * their details and reminders, the door's call order (open phone, video priority).
 *
 * Tables: "userHouses" (userId, houseId, relationType "1" owner, "2" family, "3" tenant - the
 * app's screens say "2" owner, "1" family, so the codes are swapped on the way in and out -,
 * status "1" live / "0" left, startTime, endTime, callLevel "1" for the video call), "applications"
 * (kept in the app's codes; see CommunityApi), "houseHistory" (written here: a membership that
 * ended or changed), "rooms" (openPhone).
 * apply/manager (CommunityApi), house/giveAuth, house/checkValid, user/devicePwd (DoorApi),
 * user/checkApproveAndReject and house/getHomestayList (StayApi) are answered by those areas' files.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class HouseApi {
    private HouseApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-house.json");
        server.route("GET", "api/v3/house/queryHousesByUserV3", HouseApi::myHouses);
        server.route("GET", "api/v1/house/users", HouseApi::members);
        server.route("GET", "api/v3/house/managerProgress", HouseApi::ownerProgress);
        server.route("POST", "api/v2/user/changeType", HouseApi::changeType);
        server.route("POST", "api/v3/house/removeOutV3", HouseApi::removeMember);
        server.route("POST", "api/v2/house/quit", HouseApi::quit);
        server.route("GET", "api/v3/house/queryHistoryDetailListV3", HouseApi::history);
        server.route("POST", "api/v3/house/checkInvitedUserInfoV3", HouseApi::checkInvited);
        server.route("POST", "api/v3/house/inviteV3", HouseApi::invite);
        server.route("GET", "api/v3/user/progress", HouseApi::myApplications);
        server.route("POST", "api/v3/apply/reminderAudit", HouseApi::remind);
        server.route("GET", "api/v1/apply/progressDetail", HouseApi::applicationDetail);
        server.route("GET", "api/v3/user/houseProgress", HouseApi::houseApplications);
        server.route("POST", "api/v1/house/editOpenPhone", HouseApi::editOpenPhone);
        server.route("POST", "api/v1/house/priority", HouseApi::videoPriority);
        server.route("GET", "api/v1/house/queryOpenPhone", HouseApi::openPhone);
    }

    /** The app's code for a table code and back: owner "1" <-> "2", family "2" <-> "1", tenant "3". */
    static String swapped(String type) {
        return type.equals("1") ? "2" : type.equals("2") ? "1" : type;
    }

    static int id(JsonObject row) {
        return row.get("rowId").getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** How many of the house's applications wait for an audit (status "0"). */
    static int waiting(Store store, Object houseId) {
        int waiting = 0;
        for (JsonObject a : store.where("applications", "houseId", houseId)) {
            if (text(a, "status").equals("0")) waiting++;
        }
        return waiting;
    }

    /** The live membership of the user in the house, or null. */
    static JsonObject membership(Store store, Object userId, Object houseId) {
        for (JsonObject row : store.where("userHouses", "houseId", houseId)) {
            if (text(row, "userId").equals(String.valueOf(userId)) && text(row, "status").equals("1")) return row;
        }
        return null;
    }

    private static boolean isOwner(Store store, JsonObject user, Object houseId) {
        JsonObject m = membership(store, id(user), houseId);
        return m != null && text(m, "relationType").equals("1");
    }

    /** The room with its floor, unit, building, community and region names, in the beans' fields; null if none. */
    private static JsonObject house(Store store, Object houseId) {
        JsonObject room = store.find("rooms", "rowId", houseId);
        if (room == null) return null;
        JsonObject unit = store.find("units", "rowId", room.get("unitId").getAsInt());
        JsonObject building = store.find("buildings", "rowId", unit.get("buildingId").getAsInt());
        JsonObject community = store.find("communities", "rowId", building.get("communityId").getAsInt());
        JsonObject h = new JsonObject();
        h.addProperty("houseId", id(room));
        h.addProperty("number", text(room, "number"));
        h.addProperty("floorName", text(room, "floorName"));
        h.addProperty("unitId", id(unit));
        h.addProperty("unitName", text(unit, "name").replace("单元", ""));
        h.addProperty("buildName", text(building, "name").replace("栋", ""));
        h.addProperty("buildingName", text(building, "name").replace("栋", ""));
        h.addProperty("communityId", id(community));
        h.addProperty("communityName", text(community, "name"));
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject region = store.find("regions", "rowId", community.get(level + "Id").getAsInt());
            h.addProperty(level + "Id", community.get(level + "Id").getAsInt());
            h.addProperty(level + "Name", region == null ? "" : text(region, "name"));
        }
        return h;
    }

    private static void put(JsonObject to, JsonObject from) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue());
    }

    /** ManagingBean: the user's houses (with the doors of each) and their open applications. */
    private static JsonObject myHouses(Call c) {
        JsonObject user = c.user();
        JsonArray houses = new JsonArray();
        for (JsonObject m : c.store.where("userHouses", "userId", id(user))) {
            if (!text(m, "status").equals("1")) continue;
            JsonObject h = house(c.store, m.get("houseId").getAsInt());
            if (h == null) continue;
            JsonObject item = new JsonObject();
            put(item, h);
            item.addProperty("rowId", h.get("houseId").getAsInt());
            item.addProperty("relationType", swapped(text(m, "relationType")));
            item.addProperty("dataType", "houses");
            item.addProperty("openPhone", text(c.store.find("rooms", "rowId", h.get("houseId").getAsInt()), "openPhone"));
            item.addProperty("applyCount", text(m, "relationType").equals("1") ? waiting(c.store, h.get("houseId").getAsInt()) : 0);
            JsonArray doors = new JsonArray();
            for (JsonObject door : c.store.where("doors", "communityId", h.get("communityId").getAsInt())) {
                int unitId = door.get("unitId").getAsInt();
                if (unitId != 0 && unitId != h.get("unitId").getAsInt()) continue;
                JsonObject d = new JsonObject();
                d.addProperty("rowId", id(door));
                d.addProperty("name", text(door, "name"));
                d.addProperty("type", unitId == 0 ? "1" : "2");
                d.addProperty("connectStatus", "1");
                doors.add(d);
            }
            item.add("doorList", doors);
            houses.add(item);
        }
        JsonArray applys = new JsonArray();
        for (JsonObject a : c.store.where("applications", "userId", id(user))) {
            if (text(a, "status").equals("1")) continue;
            JsonObject item = application(c.store, a);
            item.addProperty("dataType", "applys");
            item.addProperty("phone", text(user, "phone"));
            item.addProperty("houseCredentials", text(a, "credentials"));
            applys.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("houses", houses);
        data.add("applys", applys);
        return ok(data);
    }

    /** A member as ListUsersBean.DataBean reads one: rowId is the user's id, relationType the app's code. */
    private static JsonObject member(Store store, JsonObject m, JsonObject h) {
        JsonObject u = store.find("users", "rowId", m.get("userId").getAsInt());
        JsonObject item = new JsonObject();
        put(item, h);
        item.addProperty("rowId", id(u));
        item.addProperty("realName", text(u, "name"));
        item.addProperty("name", text(u, "name"));
        item.addProperty("phone", text(u, "phone"));
        item.addProperty("sex", text(u, "sex"));
        item.addProperty("idcard", text(u, "idcard"));
        item.addProperty("headPhoto", text(u, "headPhoto"));
        item.addProperty("isVideoCall", String.valueOf(u.has("isVideoCall") ? u.get("isVideoCall").getAsInt() : 0));
        item.addProperty("relationType", swapped(text(m, "relationType")));
        item.addProperty("isAdmin", text(m, "relationType").equals("1") ? 1 : 0);
        item.addProperty("callLevel", text(m, "callLevel").isEmpty() ? "0" : text(m, "callLevel"));
        item.addProperty("startTime", text(m, "startTime"));
        item.addProperty("endTime", text(m, "endTime"));
        return item;
    }

    /** The live members of a house the caller lives in. */
    private static JsonObject members(Call c) {
        JsonObject user = c.user();
        JsonObject h = house(c.store, c.p("houseId"));
        if (h == null) return fail(9000, "房屋不存在");
        if (membership(c.store, id(user), c.p("houseId")) == null) return fail(9000, "您不是该房屋住户");
        JsonArray list = new JsonArray();
        for (JsonObject m : c.store.where("userHouses", "houseId", c.p("houseId"))) {
            if (text(m, "status").equals("1")) list.add(member(c.store, m, h));
        }
        return ok(list);
    }

    /**
     * IsOwenr: status "1" when the caller owns the house, else their owner application's status
     * and rowId ("0" waiting, "2" refused), or status "2" with rowId 0 when they never applied.
     */
    private static JsonObject ownerProgress(Call c) {
        JsonObject user = c.user();
        JsonObject h = house(c.store, c.p("houseId"));
        if (h == null) return fail(9000, "房屋不存在");
        JsonObject latest = null;
        for (JsonObject a : c.store.where("applications", "houseId", c.p("houseId"))) {
            if (a.get("userId").getAsInt() == id(user) && text(a, "relationType").equals("2")) latest = a;
        }
        JsonObject data = new JsonObject();
        data.addProperty("communityName", text(h, "communityName"));
        data.addProperty("buildingName", text(h, "buildingName"));
        data.addProperty("unitName", text(h, "unitName"));
        data.addProperty("number", text(h, "number"));
        data.addProperty("dataType", latest == null ? "houses" : "applys");
        data.addProperty("houseCredentials", latest == null ? "" : text(latest, "credentials"));
        String status = isOwner(c.store, user, c.p("houseId")) ? "1" : latest == null ? "2" : text(latest, "status");
        data.addProperty("status", status);
        data.addProperty("rowId", latest == null ? 0 : id(latest));
        return ok(data);
    }

    /** Keeps the membership as it was in the house's history, ended now. */
    private static void remember(Store store, JsonObject m) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"userId", "houseId", "relationType", "startTime", "endTime"}) row.add(f, m.get(f));
        row.addProperty("entryTime", m.has("createTime") ? text(m, "createTime") : "");
        row.addProperty("quitTime", now());
        store.insert("houseHistory", row);
    }

    /** The owner's member (not the owner) with a live membership, or a failure answer (it has a msg). */
    private static JsonObject ownersMember(Call c, JsonObject user) {
        if (!isOwner(c.store, user, c.p("houseId"))) return fail(9000, "非业主不能操作");
        JsonObject m = membership(c.store, c.p("userId"), c.p("houseId"));
        if (m == null) return fail(9000, "该成员不在此房屋");
        if (text(m, "relationType").equals("1")) return fail(9000, "不能变更业主");
        return m;
    }

    /** The owner makes a member family ("1") or tenant ("3", with dates). */
    private static JsonObject changeType(Call c) {
        JsonObject m = ownersMember(c, c.user());
        if (m.has("msg")) return m;
        String type = c.p("relationType");
        if (!type.equals("1") && !type.equals("3")) return fail(9000, "请选择人员类型");
        if (type.equals("3") && (c.p("startTime").isEmpty() || c.p("endTime").isEmpty())) return fail(9000, "请选择租住时间");
        remember(c.store, m);
        m.addProperty("relationType", swapped(type));
        m.addProperty("startTime", type.equals("3") ? c.p("startTime") : "");
        m.addProperty("endTime", type.equals("3") ? c.p("endTime") : "");
        m.addProperty("createTime", now());
        return fail(0, "修改成功");
    }

    private static JsonObject removeMember(Call c) {
        JsonObject m = ownersMember(c, c.user());
        if (m.has("msg")) return m;
        return leave(c.store, m);
    }

    private static JsonObject quit(Call c) {
        JsonObject m = membership(c.store, id(c.user()), c.p("houseId"));
        if (m == null) return fail(9000, "您不是该房屋住户");
        return leave(c.store, m);
    }

    private static JsonObject leave(Store store, JsonObject m) {
        remember(store, m);
        m.addProperty("status", "0");
        return ok(null);
    }

    /** HostryListmanBean: the house's ended or changed memberships, newest first. */
    private static JsonObject history(Call c) {
        JsonObject user = c.user();
        JsonObject h = house(c.store, c.p("houseId"));
        if (h == null) return fail(9000, "房屋不存在");
        if (!isOwner(c.store, user, c.p("houseId"))) return fail(9000, "非业主不能查看");
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.where("houseHistory", "houseId", c.p("houseId"))) {
            JsonObject u = c.store.find("users", "rowId", row.get("userId").getAsInt());
            JsonObject item = new JsonObject();
            put(item, h);
            item.addProperty("realName", text(u, "name"));
            item.addProperty("phone", text(u, "phone"));
            item.addProperty("sex", text(u, "sex"));
            item.addProperty("relationType", swapped(text(row, "relationType")));
            for (String f : new String[]{"startTime", "endTime", "entryTime", "quitTime"}) item.addProperty(f, text(row, f));
            list.add(item);
        }
        return ok(reversed(list));
    }

    /**
     * Before inviting a phone to a house: 0 when it is no user yet (a code is to be sent), 1009
     * when it is a user already (invited at once), 9000 when it lives there already.
     */
    private static JsonObject checkInvited(Call c) {
        JsonObject user = c.user();
        if (house(c.store, c.p("houseId")) == null) return fail(9000, "房屋不存在");
        if (membership(c.store, id(user), c.p("houseId")) == null) return fail(9000, "您不是该房屋住户");
        JsonObject invited = c.store.find("users", "phone", c.p("phone"));
        if (invited == null) return fail(0, "该用户未实名，请获取验证码");
        if (membership(c.store, id(invited), c.p("houseId")) != null) return fail(9000, "该用户已是房屋成员");
        return fail(1009, "该用户已实名");
    }

    /** A user (by phone) joins the house: at once when the owner invites, else an application waits for the owner. */
    private static JsonObject invite(Call c) {
        JsonObject user = c.user();
        String type = c.p("relationType");
        if (!type.equals("1") && !type.equals("3")) return fail(9000, "请选择人员类型");
        if (house(c.store, c.p("houseId")) == null) return fail(9000, "房屋不存在");
        if (membership(c.store, id(user), c.p("houseId")) == null) return fail(9000, "您不是该房屋住户");
        JsonObject invited = c.store.find("users", "phone", c.p("phone"));
        if (invited == null) return fail(9000, "该用户未注册");
        if (membership(c.store, id(invited), c.p("houseId")) != null) return fail(9000, "该用户已是房屋成员");
        String start = type.equals("3") ? c.p("startTime") : "";
        String end = type.equals("3") ? c.p("endTime") : "";
        if (isOwner(c.store, user, c.p("houseId"))) {
            join(c.store, id(invited), Integer.parseInt(c.p("houseId")), swapped(type), start, end);
            return fail(0, "邀请成功");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", id(invited));
        a.addProperty("houseId", Integer.parseInt(c.p("houseId")));
        a.addProperty("relationType", type);
        a.addProperty("status", "0");
        a.addProperty("startTime", start);
        a.addProperty("endTime", end);
        a.addProperty("credentials", "");
        a.addProperty("createTime", System.currentTimeMillis());
        a.addProperty("invitedBy", id(user));
        c.store.insert("applications", a);
        return fail(0, "邀请已提交，等待业主审核");
    }

    static void join(Store store, int userId, int houseId, String tableType, String start, String end) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("houseId", houseId);
        m.addProperty("relationType", tableType);
        m.addProperty("status", "1");
        m.addProperty("startTime", start);
        m.addProperty("endTime", end);
        m.addProperty("callLevel", "0");
        m.addProperty("createTime", now());
        store.insert("userHouses", m);
    }

    /** An application in the fields ManaginBeas, ManagingBean.ApplysBean and HouseProgressBean read. */
    private static JsonObject application(Store store, JsonObject a) {
        JsonObject item = new JsonObject();
        put(item, house(store, a.get("houseId").getAsInt()));
        JsonObject u = store.find("users", "rowId", a.get("userId").getAsInt());
        item.addProperty("rowId", id(a));
        item.addProperty("realName", text(u, "name"));
        item.addProperty("relationType", text(a, "relationType"));
        item.addProperty("status", text(a, "status"));
        item.addProperty("applyTime", StayApi.time(a.get("createTime")));
        item.addProperty("tag", 1);
        item.addProperty("isAdmin", 0);
        return item;
    }

    /** The caller's own applications, newest first, a page at a time. */
    private static JsonObject myApplications(Call c) {
        JsonObject user = c.user();
        JsonArray all = new JsonArray();
        for (JsonObject a : c.store.where("applications", "userId", id(user))) all.add(application(c.store, a));
        all = reversed(all);
        int page = Math.max(1, parse(c.p("currPage"), 1));
        int size = Math.max(1, parse(c.p("pageSize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        return ok(list);
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return newestFirst;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The applicant reminds the house's owner of a waiting application. */
    private static JsonObject remind(Call c) {
        JsonObject user = c.user();
        JsonObject a = c.store.find("applications", "rowId", c.p("rowId"));
        if (a == null || a.get("userId").getAsInt() != id(user) || !text(a, "houseId").equals(c.p("houseId"))) {
            return fail(9000, "申请记录不存在");
        }
        if (!text(a, "status").equals("0")) return fail(9000, "该申请已审核");
        a.addProperty("reminders", (a.has("reminders") ? a.get("reminders").getAsInt() : 0) + 1);
        return fail(0, "已提醒");
    }

    /** ProgressDetailBean: an application with its applicant, for the applicant or the house's owner. */
    private static JsonObject applicationDetail(Call c) {
        JsonObject user = c.user();
        JsonObject a = c.store.find("applications", "rowId", c.p("rowId"));
        if (a == null) return fail(9000, "申请记录不存在");
        if (a.get("userId").getAsInt() != id(user) && !isOwner(c.store, user, text(a, "houseId"))) return fail(9000, "无权查看该申请");
        JsonObject u = c.store.find("users", "rowId", a.get("userId").getAsInt());
        JsonObject data = new JsonObject();
        put(data, house(c.store, a.get("houseId").getAsInt()));
        data.addProperty("rowId", id(a));
        data.addProperty("realName", text(u, "name"));
        data.addProperty("phone", text(u, "phone"));
        data.addProperty("idcard", text(u, "idcard"));
        data.addProperty("sex", text(u, "sex"));
        data.addProperty("birthday", text(u, "idcardBirthday"));
        data.addProperty("relationType", text(a, "relationType"));
        data.addProperty("startTime", text(a, "startTime"));
        data.addProperty("endTime", text(a, "endTime"));
        data.addProperty("status", text(a, "status"));
        if (!text(a, "credentials").isEmpty()) data.addProperty("houseCredentials", text(a, "credentials"));
        return ok(data);
    }

    /** HouseProgressBean: the applications to a house (for a member of it), newest first. */
    private static JsonObject houseApplications(Call c) {
        JsonObject user = c.user();
        if (membership(c.store, id(user), c.p("houseId")) == null) return fail(9000, "您不是该房屋住户");
        JsonArray list = new JsonArray();
        for (JsonObject a : c.store.where("applications", "houseId", c.p("houseId"))) {
            JsonObject item = application(c.store, a);
            item.addProperty("dataType", text(a, "status").equals("2") ? "refuses" : "applys");
            item.addProperty("finishTime", a.has("finishTime") ? text(a, "finishTime") : text(item, "applyTime"));
            list.add(item);
        }
        return ok(reversed(list));
    }

    /** The phone the door calls for the house (rowId is the house), set by its owner; data true when saved. */
    private static JsonObject editOpenPhone(Call c) {
        JsonObject user = c.user();
        JsonObject room = c.store.find("rooms", "rowId", c.p("rowId"));
        if (room == null) return fail(9000, "房屋不存在");
        if (!isOwner(c.store, user, c.p("rowId"))) return fail(9000, "非业主不能操作");
        if (!c.p("openPhone").matches("1\\d{10}")) return fail(9000, "请填写正确电话号码");
        room.addProperty("openPhone", c.p("openPhone"));
        JsonObject answer = ok(null);
        answer.addProperty("data", true);
        return answer;
    }

    private static JsonObject openPhone(Call c) {
        JsonObject user = c.user();
        JsonObject room = c.store.find("rooms", "rowId", c.p("rowId"));
        if (room == null) return fail(9000, "房屋不存在");
        if (membership(c.store, id(user), c.p("rowId")) == null) return fail(9000, "您不是该房屋住户");
        JsonObject data = new JsonObject();
        data.addProperty("openPhone", text(room, "openPhone"));
        return ok(data);
    }

    /** The owner picks the member the door's video call reaches first (callLevel "1"). */
    private static JsonObject videoPriority(Call c) {
        JsonObject user = c.user();
        if (!isOwner(c.store, user, c.p("houseId"))) return fail(9000, "非业主不能操作");
        JsonObject chosen = membership(c.store, c.p("userId"), c.p("houseId"));
        if (chosen == null) return fail(9000, "该成员不在此房屋");
        for (JsonObject m : c.store.where("userHouses", "houseId", c.p("houseId"))) m.addProperty("callLevel", m == chosen ? "1" : "0");
        return ok(null);
    }
}
