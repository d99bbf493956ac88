/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): door cards and
 * opening doors, as DoorCardMycardRepository, DoorCardDetailsRepository, DoorcardHomeRepository,
 * DoorcardAddAuthsRepository, DoorcardFamilyAuthsRepository, OpenDoorRepository and SettingRepository
 * make the calls - the user's cards and houses, a card by its number, a house's people and cards,
 * giving and taking back cards, inviting a phone, the doors of the user's houses, opening one and
 * a door's password.
 *
 * Tables: "cards" (cardNo, houseId, userId of the holder or 0, startdate, expdate), "userHouses"
 * (relationType "1" owner, "2" family, "3" tenant; the app's beans say "2" owner, "1" family),
 * "doors" (online false: the device is offline), "devicePasswords" (doorId, houseId, password),
 * "invitations" and "doorOpenings" (written here).
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.HouseApi.membership;
import static com.cyletia.nanjingwisdom.stub.HouseApi.swapped;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class DoorApi {
    private DoorApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-door.json");
        server.route("GET", "api/v3/house/queryCardsAndHolds", DoorApi::cardsAndHolds);
        server.route("GET", "api/v3/house/scan", DoorApi::scanCard);
        server.route("GET", "api/v2/house/scan", DoorApi::cardDetails);
        server.route("GET", "api/v2/house/noCard", DoorApi::peopleAndCards);
        server.route("POST", "api/v3/house/isAuth", DoorApi::isAuth);
        server.route("GET", "api/v2/house/checkValid", DoorApi::checkValid);
        server.route("POST", "api/v2/house/giveAuth", DoorApi::giveAuth);
        server.route("POST", "api/v2/house/authorize", DoorApi::authorize);
        server.route("POST", "api/v2/house/invite", c -> invite(server, c));
        server.route("POST", "api/v2/apply/untying", DoorApi::untie);
        server.route("GET", "api/v3/user/queryOpenDoorListV3", DoorApi::openDoorList);
        server.route("GET", "api/v3/house/getOpenDoorListV3", DoorApi::openDoorCommunities);
        server.route("POST", "api/v1/device/openUnitDoor", DoorApi::openDoor);
        server.route("GET", "api/v1/user/devicePwd", DoorApi::devicePassword);
    }

    /** A room with its unit, building and community. */
    private record House(JsonObject room, JsonObject unit, JsonObject building, JsonObject community) {
        int id() {
            return num(room, "rowId");
        }
    }

    private static House house(Store store, Object houseId) {
        JsonObject room = store.find("rooms", "rowId", houseId);
        if (room == null) return null;
        JsonObject unit = store.find("units", "rowId", num(room, "unitId"));
        JsonObject building = store.find("buildings", "rowId", num(unit, "buildingId"));
        return new House(room, unit, building, store.find("communities", "rowId", num(building, "communityId")));
    }

    private static boolean owns(Store store, int userId, Object houseId) {
        JsonObject row = membership(store, userId, houseId);
        return row != null && text(row, "relationType").equals("1");
    }

    /** The user's cards, grouped by community: every card of a house they own, else the ones they hold. */
    private static JsonObject cardsAndHolds(Call c) {
        int me = num(c.user(), "rowId");
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject held : c.store.where("userHouses", "userId", me)) {
            House house = house(c.store, num(held, "houseId"));
            if (house == null || !text(held, "status").equals("1")) continue;
            int communityId = num(house.community(), "rowId");
            if (!c.p("communityId").isEmpty() && !c.p("communityId").equals(String.valueOf(communityId))) continue;
            JsonObject group = groups.computeIfAbsent(communityId, id -> {
                JsonObject g = new JsonObject();
                g.add("cardList", new JsonArray());
                g.addProperty("communityId", id);
                g.addProperty("communityName", text(house.community(), "name"));
                return g;
            });
            boolean admin = text(held, "relationType").equals("1");
            for (JsonObject card : c.store.where("cards", "houseId", house.id())) {
                if (!admin && num(card, "userId") != me) continue;
                JsonObject item = card(c.store, card, house);
                item.addProperty("isAdmin", admin ? 1 : 0);
                group.getAsJsonArray("cardList").add(item);
            }
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return ok(list);
    }

    /** A card as the list and the details screen read it; flag "0" is a card given to someone, "1" one not given. */
    private static JsonObject card(Store store, JsonObject card, House house) {
        JsonObject item = new JsonObject();
        JsonObject holder = store.find("users", "rowId", num(card, "userId"));
        JsonObject held = holder == null ? null : membership(store, num(holder, "rowId"), house.id());
        item.addProperty("cardId", num(card, "rowId"));
        item.addProperty("cardNo", text(card, "cardNo"));
        item.addProperty("houseId", house.id());
        item.addProperty("buildId", text(house.building(), "rowId"));
        item.addProperty("buildName", text(house.building(), "name").replaceAll("栋$", ""));
        item.addProperty("unitId", text(house.unit(), "rowId"));
        item.addProperty("unitName", text(house.unit(), "name").replaceAll("单元$", ""));
        item.addProperty("number", text(house.room(), "number"));
        item.addProperty("communityId", num(house.community(), "rowId"));
        item.addProperty("communityName", text(house.community(), "name"));
        item.addProperty("flag", holder == null ? "1" : "0");
        item.addProperty("userId", holder == null ? 0 : num(holder, "rowId"));
        item.addProperty("owerName", holder == null ? "" : text(holder, "name"));
        item.addProperty("owerPhone", holder == null ? "" : text(holder, "phone"));
        item.addProperty("sex", holder == null ? "" : text(holder, "sex"));
        item.addProperty("relationType", held == null ? "" : swapped(text(held, "relationType")));
        item.addProperty("startdate", text(card, "startdate"));
        item.addProperty("expdate", text(card, "expdate"));
        return item;
    }

    /** A card by the number its QR code holds, for a member of its house. */
    private static JsonObject scanCard(Call c) {
        int me = num(c.user(), "rowId");
        JsonObject card = c.store.find("cards", "cardNo", c.p("cardNo"));
        if (card == null) return fail(9000, "门卡不存在");
        if (membership(c.store, me, num(card, "houseId")) == null) return fail(9000, "该门卡不属于您的房屋");
        JsonObject item = card(c.store, card, house(c.store, num(card, "houseId")));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"buildName", "cardNo", "communityName", "expdate", "houseId", "number", "owerName",
                "owerPhone", "relationType", "sex", "startdate", "unitName", "userId"}) {
            data.add(field, item.get(field));
        }
        data.add("phone", item.get("owerPhone"));
        data.add("realName", item.get("owerName"));
        data.add("rowId", item.get("cardId"));
        data.addProperty("flag", item.get("flag").getAsInt());
        data.addProperty("isWarrant", item.get("flag").getAsString().equals("0") ? "1" : "0");
        return ok(data);
    }

    /** One card of a house, for a member of it. */
    private static JsonObject cardDetails(Call c) {
        int me = num(c.user(), "rowId");
        JsonObject card = c.store.find("cards", "cardNo", c.p("cardNo"));
        if (card == null || !text(card, "houseId").equals(c.p("houseId"))) return fail(9000, "门卡不存在");
        if (membership(c.store, me, c.p("houseId")) == null) return fail(9000, "该门卡不属于您的房屋");
        JsonObject item = card(c.store, card, house(c.store, num(card, "houseId")));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"cardNo", "expdate", "owerName", "owerPhone", "relationType", "sex", "userId"}) {
            data.add(field, item.get(field));
        }
        data.add("rowId", item.get("cardId"));
        return ok(data);
    }

    /** The people of a house, each with the card they hold there (cardId 0 when none). */
    private static JsonObject peopleAndCards(Call c) {
        int me = num(c.user(), "rowId");
        String houseId = c.p("houseId");
        if (house(c.store, houseId) == null || membership(c.store, me, houseId) == null) return fail(9000, "您不是该房屋的成员");
        JsonArray list = new JsonArray();
        for (JsonObject held : c.store.where("userHouses", "houseId", houseId)) {
            JsonObject user = c.store.find("users", "rowId", num(held, "userId"));
            if (user == null || !text(held, "status").equals("1")) continue;
            JsonObject card = null;
            for (JsonObject row : c.store.where("cards", "houseId", houseId)) {
                if (num(row, "userId") == num(user, "rowId")) card = row;
            }
            JsonObject item = new JsonObject();
            item.addProperty("userId", num(user, "rowId"));
            item.addProperty("houseId", num(held, "houseId"));
            item.addProperty("realName", text(user, "name"));
            item.addProperty("phone", text(user, "phone"));
            item.addProperty("sex", text(user, "sex"));
            item.addProperty("headPhoto", text(user, "headPhoto"));
            item.addProperty("isVideoCall", num(user, "isVideoCall"));
            item.addProperty("relationType", swapped(text(held, "relationType")));
            item.addProperty("isAdmin", text(held, "relationType").equals("1") ? 1 : 0);
            item.addProperty("callLevel", num(held, "callLevel"));
            item.addProperty("endTime", text(held, "endTime"));
            item.addProperty("cardId", card == null ? 0 : num(card, "rowId"));
            item.addProperty("cardNo", card == null ? "" : text(card, "cardNo"));
            item.addProperty("expdate", card == null ? "" : text(card, "expdate"));
            list.add(item);
        }
        return ok(list);
    }

    /** The account of a phone (no data when the phone has none). */
    private static JsonObject isAuth(Call c) {
        c.user();
        JsonObject user = c.store.find("users", "phone", c.p("phone"));
        if (user == null) return ok(null);
        JsonObject data = new JsonObject();
        for (String field : new String[]{"address", "attribute", "idcard", "name", "phone", "sex", "status", "verifyFlag"}) {
            data.addProperty(field, text(user, field));
        }
        data.addProperty("rowId", num(user, "rowId"));
        data.addProperty("age", num(user, "age"));
        data.addProperty("realName", text(user, "name"));
        data.addProperty("birthday", text(user, "idcardBirthday"));
        data.addProperty("createTime", text(user, "createTime"));
        return ok(data);
    }

    /** Is the code the one handed out for the phone and purpose (it stays valid for the grant that follows)? */
    private static JsonObject checkValid(Call c) {
        c.user();
        return c.store.codeMatches(c.p("phone"), c.p("type"), c.p("validCode")) ? ok(null) : fail(9000, "验证码错误或已过期");
    }

    /**
     * The owner gives a registered phone a place in the house (family, or tenant with dates) and,
     * when a cardId comes, that card; the phone's authorize code must be right.
     */
    private static JsonObject giveAuth(Call c) {
        int me = num(c.user(), "rowId");
        String houseId = c.p("houseId");
        if (house(c.store, houseId) == null || !owns(c.store, me, houseId)) return fail(9000, "您不是该房屋的业主");
        String phone = c.p("phone");
        if (!c.store.codeMatches(phone, "authorize", c.p("validCode"))) return fail(9000, "验证码错误或已过期");
        JsonObject person = c.store.find("users", "phone", phone);
        if (person == null) return fail(9000, "该手机号未注册");
        String relation = swapped(c.p("relationType"));
        if (!relation.equals("2") && !relation.equals("3")) return fail(9000, "授权身份不正确");
        if (relation.equals("3") && c.p("endTime").isEmpty()) return fail(9000, "请选择租期");
        JsonObject card = c.p("cardId").matches("[1-9]\\d*") ? c.store.find("cards", "rowId", c.p("cardId")) : null;
        if (card != null) {
            String problem = cardProblem(card, houseId, num(person, "rowId"));
            if (problem != null) return fail(9000, problem);
        }
        JsonObject held = membership(c.store, num(person, "rowId"), houseId);
        if (held == null) {
            held = new JsonObject();
            held.addProperty("userId", num(person, "rowId"));
            held.addProperty("houseId", Integer.parseInt(houseId));
            held.addProperty("status", "1");
            c.store.insert("userHouses", held);
        }
        if (!text(held, "relationType").equals("1")) held.addProperty("relationType", relation);
        held.addProperty("startTime", day(c.p("startTime")));
        held.addProperty("endTime", day(c.p("endTime")));
        if (card != null) give(card, person, held);
        c.store.useCode(phone, "authorize");
        return ok(null);
    }

    /** The owner gives a card of the house to one of its members. */
    private static JsonObject authorize(Call c) {
        int me = num(c.user(), "rowId");
        String houseId = c.p("houseId");
        if (!owns(c.store, me, houseId)) return fail(9000, "您不是该房屋的业主");
        JsonObject held = membership(c.store, parse(c.p("userId")), houseId);
        if (held == null) return fail(9000, "该用户不是房屋成员");
        JsonObject card = c.store.find("cards", "rowId", parse(c.p("cardId")));
        String problem = card == null ? "门卡不存在" : cardProblem(card, houseId, parse(c.p("userId")));
        if (problem != null) return fail(9000, problem);
        give(card, c.store.find("users", "rowId", parse(c.p("userId"))), held);
        return ok(null);
    }

    private static String cardProblem(JsonObject card, String houseId, int userId) {
        if (!text(card, "houseId").equals(houseId)) return "门卡不属于该房屋";
        int holder = num(card, "userId");
        return holder != 0 && holder != userId ? "该门卡已授权给他人" : null;
    }

    private static void give(JsonObject card, JsonObject person, JsonObject held) {
        card.addProperty("userId", num(person, "rowId"));
        card.addProperty("startdate", text(held, "startTime").isEmpty() ? LocalDate.now().toString() : text(held, "startTime"));
        card.addProperty("expdate", text(held, "endTime"));
    }

    /** The owner invites a phone to the house by SMS (printed, not sent); it is kept until they sign up. */
    private static JsonObject invite(StubServer server, Call c) {
        int me = num(c.user(), "rowId");
        String houseId = c.p("houseId");
        String phone = c.p("phone");
        if (!owns(c.store, me, houseId)) return fail(9000, "您不是该房屋的业主");
        if (!phone.matches("1\\d{10}")) return fail(9000, "手机号格式不正确");
        JsonObject user = c.store.find("users", "phone", phone);
        if (user != null && membership(c.store, num(user, "rowId"), houseId) != null) return fail(9000, "该用户已是房屋成员");
        JsonObject invitation = new JsonObject();
        invitation.addProperty("phone", phone);
        invitation.addProperty("houseId", Integer.parseInt(houseId));
        invitation.addProperty("relationType", swapped(c.p("relationType")));
        invitation.addProperty("endTime", day(c.p("endTime")));
        invitation.addProperty("invitedBy", me);
        invitation.addProperty("time", System.currentTimeMillis());
        c.store.insert("invitations", invitation);
        server.log("invitation SMS to " + phone + " for house " + houseId);
        return ok(null);
    }

    /** Takes a card back from its holder: by the house's owner, or by the holder. */
    private static JsonObject untie(Call c) {
        int me = num(c.user(), "rowId");
        JsonObject card = c.store.find("cards", "rowId", parse(c.p("cardId")));
        if (card == null) return fail(9000, "门卡不存在");
        int holder = num(card, "userId");
        if (holder == 0 || holder != parse(c.p("userId"))) return fail(9000, "该门卡未授权给此用户");
        if (holder != me && !owns(c.store, me, num(card, "houseId"))) return fail(9000, "您无权解绑此门卡");
        card.addProperty("userId", 0);
        card.addProperty("startdate", "");
        card.addProperty("expdate", "");
        return ok(null);
    }

    /** The user's houses in a community, each with the doors it opens: the community's gates and its unit's doors. */
    private static JsonObject openDoorList(Call c) {
        int me = num(c.user(), "rowId");
        JsonArray list = new JsonArray();
        for (JsonObject held : c.store.where("userHouses", "userId", me)) {
            House house = house(c.store, num(held, "houseId"));
            if (house == null || !text(held, "status").equals("1")) continue;
            if (!text(house.community(), "rowId").equals(c.p("communityId"))) continue;
            JsonObject item = place(c.store, house);
            item.addProperty("relationType", swapped(text(held, "relationType")));
            item.addProperty("userHouseId", num(held, "rowId"));
            JsonArray doors = new JsonArray();
            for (JsonObject door : c.store.where("doors", "communityId", num(house.community(), "rowId"))) {
                if (!opens(door, house)) continue;
                JsonObject d = place(c.store, house);
                d.addProperty("rowId", num(door, "rowId"));
                d.addProperty("name", text(door, "name"));
                d.addProperty("unitId", num(door, "unitId"));
                d.addProperty("type", num(door, "unitId") == 0 ? "1" : "2");
                d.addProperty("connectStatus", online(door) ? "1" : "0");
                d.addProperty("relationType", swapped(text(held, "relationType")));
                d.addProperty("roomId", house.id());
                d.addProperty("userHouseId", num(held, "rowId"));
                doors.add(d);
            }
            item.add("doorList", doors);
            list.add(item);
        }
        return ok(list);
    }

    private static JsonObject place(Store store, House house) {
        JsonObject item = new JsonObject();
        item.addProperty("rowId", house.id());
        item.addProperty("buildName", text(house.building(), "name").replaceAll("栋$", ""));
        item.addProperty("unitId", num(house.unit(), "rowId"));
        item.addProperty("unitName", text(house.unit(), "name").replaceAll("单元$", ""));
        item.addProperty("number", text(house.room(), "number"));
        item.addProperty("openPhone", text(house.room(), "openPhone"));
        item.addProperty("dataType", "1");
        item.addProperty("communityId", num(house.community(), "rowId"));
        item.addProperty("communityName", text(house.community(), "name"));
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject region = store.find("regions", "rowId", num(house.community(), level + "Id"));
            item.addProperty(level + "Id", num(house.community(), level + "Id"));
            item.addProperty(level + "Name", region == null ? "" : text(region, "name"));
        }
        return item;
    }

    private static boolean opens(JsonObject door, House house) {
        return text(door, "communityId").equals(text(house.community(), "rowId"))
                && (num(door, "unitId") == 0 || num(door, "unitId") == num(house.unit(), "rowId"));
    }

    private static boolean online(JsonObject door) {
        return !door.has("online") || door.get("online").getAsBoolean();
    }

    /** The communities the user has houses in (the choices for opening doors). */
    private static JsonObject openDoorCommunities(Call c) {
        int me = num(c.user(), "rowId");
        Map<Integer, JsonObject> communities = new LinkedHashMap<>();
        for (JsonObject held : c.store.where("userHouses", "userId", me)) {
            House house = house(c.store, num(held, "houseId"));
            if (house == null || !text(held, "status").equals("1")) continue;
            communities.computeIfAbsent(num(house.community(), "rowId"), id -> {
                JsonObject item = new JsonObject();
                item.addProperty("communityId", id);
                item.addProperty("communityName", text(house.community(), "name"));
                item.addProperty("houseId", house.id());
                item.add("homestays", new JsonArray());
                item.addProperty("tag", "");
                return item;
            });
        }
        JsonArray list = new JsonArray();
        communities.values().forEach(list::add);
        return ok(list);
    }

    /** Opens a door of the user's house: 1073 opened, 2010 the device is offline (the app then asks for its password). */
    private static JsonObject openDoor(Call c) {
        int me = num(c.user(), "rowId");
        House house = house(c.store, c.p("houseId"));
        if (house == null || membership(c.store, me, c.p("houseId")) == null) return fail(9000, "您不是该房屋的住户");
        JsonObject door = c.store.find("doors", "rowId", parse(c.p("doorId")));
        if (door == null || !opens(door, house)) return fail(9000, "您无权打开此门");
        JsonObject opening = new JsonObject();
        opening.addProperty("userId", me);
        opening.addProperty("doorId", num(door, "rowId"));
        opening.addProperty("houseId", house.id());
        opening.addProperty("opened", online(door));
        opening.addProperty("time", System.currentTimeMillis());
        c.store.insert("doorOpenings", opening);
        return online(door) ? fail(1073, "开门成功") : fail(2010, "设备离线，开门失败");
    }

    /** A door's password for the user's house (for a door that will not open by phone). */
    private static JsonObject devicePassword(Call c) {
        int me = num(c.user(), "rowId");
        for (JsonObject row : c.store.where("devicePasswords", "doorId", parse(c.p("rowId")))) {
            if (membership(c.store, me, num(row, "houseId")) != null) return ok(new JsonPrimitive(text(row, "password")));
        }
        return fail(9000, "暂无开门密码");
    }

    /** The date part of "yyyy-MM-dd HH:mm:ss" (or the text as it is). */
    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int num(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? parse(row.get(field).getAsString()) : 0;
    }
}
