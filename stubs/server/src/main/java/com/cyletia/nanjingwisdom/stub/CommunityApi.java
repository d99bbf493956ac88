/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): regions,
 * communities and applying for a house in one, as CommunityRepository, CommunityMyRepository,
 * CommunityAddRepository, CommunityFloorRepository, CommunityUnitRepository,
 * CommunityDoorRepository and CommunityOwnerInputRepository call it. Applications are kept in the
 * table "applications" (userId, houseId, relationType, status "0" waiting / "1" passed /
 * "2" refused, startTime, endTime, credentials, createTime), which the house screens read.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CommunityApi {
    private CommunityApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-community.json");
        server.route("GET", "api/v1/region/region", CommunityApi::regions);
        server.route("POST", "api/v3/community/queryCommunityByCityName", CommunityApi::communitiesOfArea);
        server.route("POST", "api/v3/community/focusCommunity", CommunityApi::follow);
        server.route("POST", "api/v3/community/queryAllCommunityFocus", CommunityApi::followed);
        server.route("POST", "api/v3/community/updateDefaultCommunity", CommunityApi::makeDefault);
        server.route("POST", "api/v3/community/saveCommunity", CommunityApi::saveCommunity);
        server.route("GET", "api/v1/region/buildings", c -> list(c, "buildings", "communityId"));
        server.route("GET", "api/v1/region/units", c -> list(c, "units", "buildingId"));
        server.route("GET", "api/v1/region/houses", CommunityApi::houses);
        server.route("POST", "api/v2/apply/house", CommunityApi::applyHouse);
        server.route("POST", "api/v2/apply/manager", c -> applyManager(server, c));
    }

    /** type "0": the provinces; "1": the cities of province id; "2": the districts of city id. */
    private static JsonObject regions(Call c) {
        JsonArray list = new JsonArray();
        Object parent = c.p("type").equals("0") ? 0 : c.p("id");
        for (JsonObject region : c.store.where("regions", "pid", parent)) {
            JsonObject item = new JsonObject();
            item.addProperty("rowId", region.get("rowId").getAsInt());
            item.addProperty("cnName", text(region, "name"));
            item.addProperty("provinceName", text(region, "name"));
            item.addProperty("code", text(region, "code"));
            list.add(item);
        }
        return ok(list);
    }

    /** The region of that name under parent (0 for a province), or null. */
    private static JsonObject region(Store store, String name, int parent) {
        for (JsonObject region : store.where("regions", "name", name)) {
            if (region.get("pid").getAsInt() == parent) return region;
        }
        return null;
    }

    private static JsonObject communitiesOfArea(Call c) {
        JsonObject district = null;
        for (JsonObject city : c.store.where("regions", "name", c.p("cityName"))) {
            district = region(c.store, c.p("districtName"), city.get("rowId").getAsInt());
            if (district != null) break;
        }
        if (district == null) return fail(9000, "暂未开通该地区");
        JsonArray list = new JsonArray();
        for (JsonObject community : c.store.where("communities", "districtId", district.get("rowId").getAsInt())) {
            list.add(communityData(c.store, community));
        }
        return ok(list);
    }

    /** A community as CommunityChoseData reads it. */
    private static JsonObject communityData(Store store, JsonObject community) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"rowId", "provinceId", "cityId", "districtId"}) {
            data.addProperty(field, community.get(field).getAsInt());
        }
        for (String field : new String[]{"name", "code", "photo", "status", "type"}) {
            data.addProperty(field, text(community, field));
        }
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject region = store.find("regions", "rowId", community.get(level + "Id").getAsInt());
            data.addProperty(level + "Name", region == null ? "" : text(region, "name"));
            data.addProperty(level + "Code", region == null ? "" : text(region, "code"));
        }
        data.addProperty("createTime", text(community, "createTime"));
        data.addProperty("isDeleted", 0);
        return data;
    }

    private static JsonObject focusOf(Store store, JsonObject user, Object communityId) {
        for (JsonObject focus : store.where("focus", "userId", user.get("rowId").getAsInt())) {
            if (text(focus, "communityId").equals(String.valueOf(communityId))) return focus;
        }
        return null;
    }

    /** Follows the community of that code, which becomes the user's default (the app saves it as the current one). */
    private static JsonObject follow(Call c) {
        JsonObject user = c.user();
        JsonObject community = c.store.find("communities", "code", c.p("code"));
        if (community == null || !text(community, "districtId").equals(c.p("districtId"))) return fail(9000, "小区不存在");
        int id = community.get("rowId").getAsInt();
        if (focusOf(c.store, user, id) != null) return fail(9000, "已关注该小区");
        JsonObject focus = new JsonObject();
        focus.addProperty("userId", user.get("rowId").getAsInt());
        focus.addProperty("communityId", id);
        c.store.insert("focus", focus);
        user.addProperty("defaultCommunityId", id);
        return ok(null);
    }

    /** The user's followed communities (of the city, when one is named) as CommunityCareData reads them. */
    private static JsonObject followed(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject focus : c.store.where("focus", "userId", user.get("rowId").getAsInt())) {
            JsonObject community = c.store.find("communities", "rowId", focus.get("communityId").getAsInt());
            if (community == null) continue;
            JsonObject city = c.store.find("regions", "rowId", community.get("cityId").getAsInt());
            if (!c.p("cityName").isEmpty() && (city == null || !text(city, "name").equals(c.p("cityName")))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("rowId", focus.get("rowId").getAsInt());
            item.addProperty("communityId", community.get("rowId").getAsInt());
            for (String field : new String[]{"provinceId", "cityId", "districtId"}) item.add(field, community.get(field));
            item.addProperty("code", text(community, "code"));
            item.addProperty("name", text(community, "name"));
            item.addProperty("focusNum", c.store.where("focus", "communityId", community.get("rowId").getAsInt()).size());
            item.addProperty("isDefault", text(community, "rowId").equals(text(user, "defaultCommunityId")) ? "1" : "0");
            item.addProperty("isFocus", "1");
            list.add(item);
        }
        return ok(list);
    }

    /** rowId is the community's id; it must be one the user follows. */
    private static JsonObject makeDefault(Call c) {
        JsonObject user = c.user();
        if (focusOf(c.store, user, c.p("rowId")) == null) return fail(9000, "请先关注该小区");
        user.addProperty("defaultCommunityId", Integer.parseInt(c.p("rowId")));
        return ok(null);
    }

    /** Adds a community not listed yet, by the names of its province, city and district. */
    private static JsonObject saveCommunity(Call c) {
        c.user();
        String name = c.p("communityName").trim();
        if (name.isEmpty()) return fail(9000, "小区名称不能为空");
        JsonObject province = region(c.store, c.p("provinceName"), 0);
        JsonObject city = province == null ? null : region(c.store, c.p("cityName"), province.get("rowId").getAsInt());
        JsonObject district = city == null ? null : region(c.store, c.p("districtName"), city.get("rowId").getAsInt());
        if (district == null) return fail(9000, "暂未开通该地区");
        for (JsonObject community : c.store.where("communities", "districtId", district.get("rowId").getAsInt())) {
            if (text(community, "name").equals(name)) return fail(9000, "该小区已存在");
        }
        JsonObject community = new JsonObject();
        community.addProperty("name", name);
        community.addProperty("provinceId", province.get("rowId").getAsInt());
        community.addProperty("cityId", city.get("rowId").getAsInt());
        community.addProperty("districtId", district.get("rowId").getAsInt());
        community.addProperty("photo", "");
        community.addProperty("status", "1");
        community.addProperty("type", "1");
        community.addProperty("createTime", System.currentTimeMillis());
        c.store.insert("communities", community);
        community.addProperty("code", text(district, "code") + community.get("rowId").getAsInt());
        return ok(null);
    }

    /** Rows of a table under the parent id, as {name, rowId}. */
    private static JsonObject list(Call c, String table, String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.where(table, parent, c.p("id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", text(row, "name"));
            item.addProperty("rowId", row.get("rowId").getAsInt());
            list.add(item);
        }
        return ok(list);
    }

    /** The rooms of a unit as CommunityHousesData reads them. */
    private static JsonObject houses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject room : c.store.where("rooms", "unitId", c.p("id"))) list.add(house(c.store, room));
        return ok(list);
    }

    private static JsonObject house(Store store, JsonObject room) {
        JsonObject unit = store.find("units", "rowId", room.get("unitId").getAsInt());
        JsonObject building = store.find("buildings", "rowId", unit.get("buildingId").getAsInt());
        JsonObject community = store.find("communities", "rowId", building.get("communityId").getAsInt());
        JsonObject data = new JsonObject();
        for (String field : new String[]{"rowId", "unitId", "roomNum"}) data.add(field, room.get(field));
        for (String field : new String[]{"number", "floorName", "openPhone", "callMode", "status"}) data.addProperty(field, text(room, field));
        data.addProperty("code", text(community, "code") + "-" + text(room, "rowId"));
        data.addProperty("unitName", text(unit, "name"));
        data.addProperty("buildingId", building.get("rowId").getAsInt());
        data.addProperty("buildingName", text(building, "name"));
        data.addProperty("communityId", community.get("rowId").getAsInt());
        data.addProperty("communityName", text(community, "name"));
        return data;
    }

    /** Family ("1") or tenant ("3", with its dates); rowId names an earlier application sent again. */
    private static JsonObject applyHouse(Call c) {
        JsonObject user = c.user();
        String type = c.p("relationType");
        if (!type.equals("1") && !type.equals("3")) return fail(9000, "申请类型不正确");
        if (type.equals("3") && (c.p("startTime").isEmpty() || c.p("endTime").isEmpty())) return fail(9000, "请选择租住时间");
        JsonObject application = apply(c, user);
        if (application.has("msg")) return application;
        application.addProperty("startTime", c.p("startTime"));
        application.addProperty("endTime", c.p("endTime"));
        JsonObject answer = ok(null);
        answer.addProperty("data", application.get("rowId").getAsString());
        return answer;
    }

    /** The house's owner with a credentials picture already uploaded to the storage. */
    private static JsonObject applyManager(StubServer server, Call c) {
        JsonObject user = c.user();
        String credentials = c.p("houseCredentials");
        if (credentials.isEmpty() || server.storage().get(credentials) == null) return fail(9000, "请先上传房产证");
        for (JsonObject other : c.store.where("applications", "houseId", c.p("houseId"))) {
            if (text(other, "relationType").equals(c.p("relationType")) && text(other, "status").equals("1")) {
                return fail(2022, "该房屋已有业主认证，如有疑问请联系客服");
            }
        }
        JsonObject application = apply(c, user);
        if (application.has("msg")) return application;
        application.addProperty("credentials", credentials);
        JsonObject answer = ok(null);
        answer.addProperty("data", application.get("rowId").getAsInt());
        return answer;
    }

    /**
     * A waiting application of the user for the house (a new row, or the earlier one rowId names),
     * or the failure answer (it has a msg).
     */
    private static JsonObject apply(Call c, JsonObject user) {
        if (c.store.find("rooms", "rowId", c.p("houseId")) == null) return fail(9000, "房屋不存在");
        int userId = user.get("rowId").getAsInt();
        JsonObject earlier = c.p("rowId").isEmpty() ? null : c.store.find("applications", "rowId", c.p("rowId"));
        if (!c.p("rowId").isEmpty() && (earlier == null || earlier.get("userId").getAsInt() != userId)) return fail(9000, "申请记录不存在");
        for (JsonObject other : c.store.where("applications", "houseId", c.p("houseId"))) {
            if (other != earlier && other.get("userId").getAsInt() == userId && text(other, "status").equals("0")) {
                return fail(9000, "已提交申请，请等待审核");
            }
        }
        JsonObject application = earlier == null ? new JsonObject() : earlier;
        application.addProperty("userId", userId);
        application.addProperty("houseId", Integer.parseInt(c.p("houseId")));
        application.addProperty("relationType", c.p("relationType"));
        application.addProperty("status", "0");
        application.addProperty("startTime", "");
        application.addProperty("endTime", "");
        application.addProperty("credentials", "");
        application.addProperty("createTime", System.currentTimeMillis());
        if (earlier == null) c.store.insert("applications", application);
        return application;
    }
}
