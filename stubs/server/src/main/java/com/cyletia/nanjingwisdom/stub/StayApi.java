/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): visitor
 * invitations by message and by QR code link, homestays and room applications, as
 * ManMunRepository, ManagingRepository and HomestayRepository make those calls - house/shortMessageUrl,
 * house/getShortUrl, house/queryOwnerHouse, house/getHomestayList, house/getHouseNotHomestay,
 * house/updateHouseTag, house/myHomestay, house/quitHomestay, apply/getMyAudit,
 * apply/getHouseAppyAndInviteRecord and user/checkApproveAndReject.
 *
 * Relation types as the app reads them: "1" family (住户), "2" owner (业主), "3" tenant (租客); the
 * table "userHouses" keeps "1" owner, "2" family, "3" tenant (as HouseApi does), so its codes go
 * through HouseApi.swapped on the way in and out. Applications ("applications", tag 1) and message
 * invitations ("invitations", tag 2) keep the app's codes and have the status "0" waiting,
 * "1" passed, "2" refused; an owner audits those of the houses they own.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.HouseApi.id;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class StayApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final SecureRandom RANDOM = new SecureRandom();

    private StayApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-stay.json");
        server.route("POST", "api/v3/house/shortMessageUrl", c -> inviteByMessage(server, c));
        server.route("POST", "api/v3/house/getShortUrl", c -> inviteLink(server, c));
        server.route("GET", "api/v3/house/queryOwnerHouse", StayApi::ownedHouses);
        server.route("GET", "api/v3/house/getHomestayList", StayApi::homestayList);
        server.route("GET", "api/v3/house/getHouseNotHomestay", StayApi::housesNotHomestay);
        server.route("POST", "api/v3/house/updateHouseTag", StayApi::markHomestays);
        server.route("GET", "api/v3/house/myHomestay", StayApi::myHomestays);
        server.route("POST", "api/v3/house/quitHomestay", StayApi::quitHomestay);
        server.route("GET", "api/v3/apply/getMyAudit", StayApi::myAudit);
        server.route("GET", "api/v3/apply/getHouseAppyAndInviteRecord", StayApi::houseRecords);
        server.route("POST", "api/v3/user/checkApproveAndReject", StayApi::audit);
    }

    /** An SMS invitation to a visitor's phone; it waits for the owner's audit unless the owner sent it. */
    private static JsonObject inviteByMessage(StubServer server, Call c) {
        JsonObject user = c.user();
        String phone = c.p("phone");
        if (!PHONE.matcher(phone).matches()) return fail(9000, "手机号格式不正确");
        String problem = invitationProblem(c, user);
        if (problem != null) return fail(9000, problem);
        JsonObject invitation = invitation(c, user);
        invitation.addProperty("phone", phone);
        boolean owner = isOwner(c.store, id(user), c.p("houseId"));
        invitation.addProperty("status", owner ? "1" : "0");
        c.store.insert("invitations", invitation);
        String link = link(server, c, user);
        if (owner) join(c.store, invitation);
        server.log("message to " + phone + ": " + text(invitation, "inviteName") + "邀请您入住" + c.p("houseName") + " http://" + link);
        return ok(new JsonPrimitive(link));
    }

    /** The short link a QR invitation carries (without its scheme, which the app adds). */
    private static JsonObject inviteLink(StubServer server, Call c) {
        JsonObject user = c.user();
        String problem = invitationProblem(c, user);
        if (problem != null) return fail(9000, problem);
        return ok(new JsonPrimitive(link(server, c, user)));
    }

    private static String invitationProblem(Call c, JsonObject user) {
        String relation = c.p("relationType");
        if (!relation.equals("1") && !relation.equals("3")) return "请选择入住类型";
        if (house(c.store, c.p("houseId")) == null) return "房屋不存在";
        if (membership(c.store, id(user), c.p("houseId")) == null) return "您不是该房屋住户";
        if (relation.equals("3")) return periodProblem(c.p("startTime"), c.p("endTime"));
        return null;
    }

    private static String periodProblem(String start, String end) {
        try {
            return LocalDate.parse(end, DAY).isBefore(LocalDate.parse(start, DAY)) ? "结束时间不能小于起始时间" : null;
        } catch (DateTimeParseException e) {
            return "请选择租期";
        }
    }

    private static JsonObject invitation(Call c, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("houseId", Integer.parseInt(c.p("houseId")));
        row.addProperty("houseName", c.p("houseName"));
        row.addProperty("relationType", c.p("relationType"));
        row.addProperty("startTime", c.p("startTime"));
        row.addProperty("endTime", c.p("endTime"));
        row.addProperty("inviterId", id(user));
        row.addProperty("inviteName", c.p("userName").isEmpty() ? text(user, "name") : c.p("userName"));
        row.addProperty("createTime", System.currentTimeMillis());
        return row;
    }

    private static String link(StubServer server, Call c, JsonObject user) {
        String code = Long.toString(Math.abs(RANDOM.nextLong()), 36);
        JsonObject row = invitation(c, user);
        row.addProperty("code", code);
        c.store.insert("inviteLinks", row);
        return server.baseUrl().replaceFirst("^http://", "") + "s/" + code;
    }

    private static JsonObject ownedHouses(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject m : memberships(c.store, id(user))) {
            if (relation(m).equals("2")) list.add(memberItem(c.store, m));
        }
        return ok(list);
    }

    /** The user's houses grouped by community; tag "4" keeps the homestays only. */
    private static JsonObject homestayList(Call c) {
        JsonObject user = c.user();
        boolean homestays = c.p("tag").equals("4");
        Map<String, JsonArray> byCommunity = new LinkedHashMap<>();
        for (JsonObject m : memberships(c.store, id(user))) {
            if (homestays && !isHomestay(c.store, text(m, "houseId"))) continue;
            JsonObject item = memberItem(c.store, m);
            item.addProperty("doorId", doorOf(c.store, item));
            item.addProperty("eventsNum", HouseApi.waiting(c.store, m.get("houseId").getAsString()));
            item.addProperty("headPhoto", "");
            int tenants = 0;
            for (JsonObject other : c.store.where("userHouses", "houseId", m.get("houseId").getAsString())) {
                if (text(other, "status").equals("1") && relation(other).equals("3")) tenants++;
            }
            item.addProperty("homestayPersonNum", tenants);
            byCommunity.computeIfAbsent(text(item, "communityName"), k -> new JsonArray()).add(item);
        }
        JsonArray minsu = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCommunity.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("communityName", e.getKey());
            group.add("homestays", e.getValue());
            minsu.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("minsu", minsu);
        return ok(data);
    }

    private static JsonObject housesNotHomestay(Call c) {
        return houseList(c, false);
    }

    private static JsonObject myHomestays(Call c) {
        return houseList(c, true);
    }

    private static JsonObject houseList(Call c, boolean homestays) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject m : memberships(c.store, id(user))) {
            if (isHomestay(c.store, text(m, "houseId")) == homestays) list.add(memberItem(c.store, m));
        }
        return ok(list);
    }

    /** houseIds: one id, or several joined by commas; only the owner may let a house as a homestay. */
    private static JsonObject markHomestays(Call c) {
        JsonObject user = c.user();
        String[] ids = c.p("houseIds").split(",");
        for (String houseId : ids) {
            if (house(c.store, houseId.trim()) == null) return fail(9000, "房屋不存在");
            if (!isOwner(c.store, id(user), houseId.trim())) return fail(9000, "您不是该房屋业主");
        }
        for (String houseId : ids) {
            if (isHomestay(c.store, houseId.trim())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("houseId", Integer.parseInt(houseId.trim()));
            row.addProperty("userId", id(user));
            row.addProperty("createTime", System.currentTimeMillis());
            c.store.insert("homestays", row);
        }
        return fail(0, "添加民宿成功");
    }

    private static JsonObject quitHomestay(Call c) {
        JsonObject user = c.user();
        String houseId = c.p("houseId");
        if (membership(c.store, id(user), houseId) == null) return fail(9000, "您不是该房屋住户");
        if (!c.store.rows("homestays").removeIf(r -> text(r, "houseId").equals(houseId))) return fail(9000, "该房屋不是民宿");
        return ok(null);
    }

    /** What the user audits: applications and others' invitations of the houses they own, by status. */
    private static JsonObject myAudit(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject m : memberships(c.store, id(user))) {
            if (relation(m).equals("2")) records(c.store, m.get("houseId").getAsString(), c.p("status"), id(user), list);
        }
        return ok(list);
    }

    private static JsonObject houseRecords(Call c) {
        JsonObject user = c.user();
        if (membership(c.store, id(user), c.p("houseId")) == null) return fail(9000, "您不是该房屋住户");
        JsonArray list = new JsonArray();
        records(c.store, c.p("houseId"), c.p("status"), -1, list);
        return ok(list);
    }

    /** Adds the house's applications and invitations of that status; an auditor's own invitations are left out. */
    private static void records(Store store, String houseId, String status, int auditor, JsonArray into) {
        for (JsonObject a : store.where("applications", "houseId", houseId)) {
            if (text(a, "status").equals(status)) into.add(record(store, a, store.find("users", "rowId", text(a, "userId")), 1));
        }
        for (JsonObject i : store.where("invitations", "houseId", houseId)) {
            if (text(i, "status").equals(status) && i.get("inviterId").getAsInt() != auditor) {
                into.add(record(store, i, store.find("users", "phone", text(i, "phone")), 2));
            }
        }
    }

    /** One RoomapplyBean.DataBean: the applicant (or invitee), the house, the relation and its dates. */
    private static JsonObject record(Store store, JsonObject row, JsonObject person, int tag) {
        JsonObject item = houseItem(store, row);
        item.addProperty("rowId", row.get("rowId").getAsInt());
        item.addProperty("tag", tag);
        item.addProperty("status", text(row, "status"));
        item.addProperty("dataType", text(row, "relationType").equals("3") ? "homestay" : "homeresidence");
        item.addProperty("applyTime", time(row.get("createTime")));
        item.addProperty("inviteName", text(row, "inviteName"));
        item.addProperty("phone", person == null ? text(row, "phone") : text(person, "phone"));
        item.addProperty("realName", person == null ? "" : text(person, "name"));
        for (String field : new String[]{"sex", "idcard", "headPhoto"}) item.addProperty(field, person == null ? "" : text(person, field));
        item.addProperty("birthday", person == null ? "" : text(person, "idcardBirthday"));
        return item;
    }

    /** The owner approves (result "1": the person joins the house) or refuses (result "2") one waiting record. */
    private static JsonObject audit(Call c) {
        JsonObject user = c.user();
        String table = c.p("tag").equals("2") ? "invitations" : "applications";
        JsonObject row = c.store.find(table, "rowId", c.p("rowId"));
        if (row == null) return fail(9000, "申请不存在");
        if (!isOwner(c.store, id(user), text(row, "houseId"))) return fail(9000, "您不是该房屋业主");
        if (!text(row, "status").equals("0")) return fail(9000, "该申请已审核");
        String result = c.p("result");
        if (!result.equals("1") && !result.equals("2")) return fail(9000, "审核结果不正确");
        if (result.equals("1")) {
            for (String field : new String[]{"relationType", "startTime", "endTime"}) {
                if (!c.p(field).isEmpty() && !c.p(field).equals("null")) row.addProperty(field, c.p(field));
            }
            if (text(row, "relationType").equals("3")) {
                String problem = periodProblem(text(row, "startTime"), text(row, "endTime"));
                if (problem != null) return fail(9000, problem);
            }
            join(c.store, row);
        }
        row.addProperty("status", result);
        row.addProperty("auditorId", id(user));
        row.addProperty("auditTime", System.currentTimeMillis());
        return ok(null);
    }

    /** The person of an application or invitation (when they have an account) becomes a member of its house. */
    private static void join(Store store, JsonObject row) {
        JsonObject person = row.has("userId") ? store.find("users", "rowId", text(row, "userId"))
                : store.find("users", "phone", text(row, "phone"));
        if (person == null) return;
        JsonObject m = membership(store, id(person), text(row, "houseId"));
        if (m == null) {
            m = new JsonObject();
            m.addProperty("userId", id(person));
            m.addProperty("houseId", row.get("houseId").getAsInt());
            m.addProperty("status", "1");
            store.insert("userHouses", m);
        }
        m.addProperty("relationType", HouseApi.swapped(text(row, "relationType")));
        for (String field : new String[]{"startTime", "endTime"}) m.addProperty(field, text(row, field));
    }

    private static List<JsonObject> memberships(Store store, int userId) {
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject m : store.where("userHouses", "userId", userId)) {
            if (text(m, "status").equals("1") && house(store, text(m, "houseId")) != null) live.add(m);
        }
        return live;
    }

    private static JsonObject membership(Store store, int userId, String houseId) {
        for (JsonObject m : memberships(store, userId)) {
            if (text(m, "houseId").equals(houseId)) return m;
        }
        return null;
    }

    private static boolean isOwner(Store store, int userId, String houseId) {
        JsonObject m = membership(store, userId, houseId);
        return m != null && relation(m).equals("2");
    }

    /** A membership's relation in the app's codes (owner "2", family "1", tenant "3"). */
    private static String relation(JsonObject m) {
        return HouseApi.swapped(text(m, "relationType"));
    }

    private static boolean isHomestay(Store store, String houseId) {
        return store.find("homestays", "houseId", houseId) != null;
    }

    private static JsonObject house(Store store, String houseId) {
        return houseId.isEmpty() ? null : store.find("rooms", "rowId", houseId);
    }

    /** A house as AddhomeBean, HomeBean and RoomapplyBean read it, with the relation, dates and house of the row. */
    private static JsonObject houseItem(Store store, JsonObject row) {
        JsonObject room = house(store, text(row, "houseId"));
        JsonObject unit = store.find("units", "rowId", text(room, "unitId"));
        JsonObject building = store.find("buildings", "rowId", text(unit, "buildingId"));
        JsonObject community = store.find("communities", "rowId", text(building, "communityId"));
        JsonObject item = new JsonObject();
        item.addProperty("houseId", id(room));
        item.addProperty("number", text(room, "number"));
        item.addProperty("unitId", id(unit));
        item.addProperty("unitName", text(unit, "name").replaceFirst("单元$", ""));
        String buildingName = text(building, "name").replaceFirst("栋$", "");
        item.addProperty("buildingName", buildingName);
        item.addProperty("buildName", buildingName);
        item.addProperty("communityId", id(community));
        item.addProperty("communityName", text(community, "name"));
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject region = store.find("regions", "rowId", text(community, level + "Id"));
            item.addProperty(level + "Name", region == null ? "" : text(region, "name"));
        }
        for (String field : new String[]{"relationType", "startTime", "endTime"}) item.addProperty(field, text(row, field));
        return item;
    }

    /** houseItem of a membership, its relation in the app's codes. */
    private static JsonObject memberItem(Store store, JsonObject m) {
        JsonObject item = houseItem(store, m);
        item.addProperty("relationType", relation(m));
        return item;
    }

    /** The door of the house's unit, or 0. */
    private static int doorOf(Store store, JsonObject item) {
        JsonObject door = store.find("doors", "unitId", item.get("unitId").getAsInt());
        return door == null ? 0 : id(door);
    }

    static String time(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (value.getAsJsonPrimitive().isNumber()) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(value.getAsLong()));
        }
        return value.getAsString();
    }
}
