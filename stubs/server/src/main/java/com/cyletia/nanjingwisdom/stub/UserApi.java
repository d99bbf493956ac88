/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): the mine
 * tab's calls, as FeedBackRepository, MessageHomeRepository, MessageDetailsRepository,
 * UserInfoRepository and SettingRepository make them - feedback types, sending feedback and
 * reading it back, message kinds and messages, the user's picture, nickname, phone and face
 * photo, and the video-call switch. Puts the seeded pictures (ID cards, feedback) and the newer
 * version's download file into the storage.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.HouseApi.now;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class UserApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** Key of the newer version's package in the storage (versionUrl = the stand-in's address + key). */
    static final String NEW_APK = "apk/app-1.1.apk";

    private UserApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-user.json");
        server.storage().put(NEW_APK, ("newer app package 1.1").getBytes(StandardCharsets.UTF_8));
        List<String> pictures = new ArrayList<>();
        for (JsonObject user : server.store().rows("users")) pictures.add(text(user, "idcardFront"));
        for (JsonObject feedback : server.store().rows("feedbacks")) pictures.addAll(List.of(text(feedback, "url").split(",")));
        for (String key : pictures) {
            if (!key.isEmpty() && server.storage().get(key) == null) server.storage().put(key, picture());
        }
        server.route("GET", "api/v3/terminal/question", UserApi::questionTypes);
        server.route("POST", "api/v1/terminal/insertFeedback", UserApi::insertFeedback);
        server.route("GET", "api/v1/terminal/feedbacks", UserApi::feedbacks);
        server.route("GET", "api/v1/terminal/detail", UserApi::feedbackDetail);
        server.route("GET", "api/v3/msg/queryMsgCount", UserApi::messageKinds);
        server.route("GET", "api/v3/msg/queryMsgList", UserApi::messages);
        server.route("POST", "api/v1/user/headImg", c -> set(c, "headPhoto", c.p("imgUrl")));
        server.route("POST", "api/v1/user/updateData", UserApi::nickname);
        server.route("POST", "api/v1/user/changePhone", UserApi::changePhone);
        server.route("POST", "api/v3/user/modifyFacePhotos", c -> set(c, "faceImg", c.p("image")));
        server.route("GET", "api/v1/user/getIsVideoCall", c -> ok(new JsonPrimitive(
                String.valueOf(c.user().has("isVideoCall") ? c.user().get("isVideoCall").getAsInt() : 0))));
        server.route("POST", "api/v1/house/isVideoCall", UserApi::videoCall);
    }

    /** A small PNG, the picture seeded for a user's ID card. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(16, 10, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 10; y++) image.setRGB(x, y, x * 0x100F + y * 0x1500);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** Feedback types of a level: level 1 is the top (no parent), level 2 those under pid. */
    private static JsonObject questionTypes(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject type : c.store.where("feedbackTypes", "level", c.p("level"))) {
            if (!c.p("level").equals("1") && !text(type, "pid").equals(c.p("pid"))) continue;
            if (!text(type, "status").equals("1")) continue;
            JsonObject item = type.deepCopy();
            for (String field : new String[]{"createBy", "isDeleted", "modifyBy", "modifyNum"}) item.addProperty(field, 0);
            item.addProperty("isCheck", false);
            list.add(item);
        }
        return ok(list);
    }

    private static JsonObject insertFeedback(Call c) {
        JsonObject user = c.user();
        if (c.p("description").isBlank()) return fail(9000, "请填写问题描述");
        List<String> names = new ArrayList<>();
        for (String id : strings(c.p("typeCode"))) {
            JsonObject type = c.store.find("feedbackTypes", "rowId", id);
            if (type == null) return fail(9000, "问题类型不存在");
            names.add(text(type, "name"));
        }
        if (names.isEmpty()) return fail(9000, "请选择问题类型");
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("rowId").getAsInt());
        for (String field : new String[]{"typeCode", "feedbackTime", "appType", "appVersion", "clientType", "clientOs",
                "resolution", "classCode", "questionDesc", "linkPhone", "title", "description", "fileName"}) {
            row.addProperty(field, c.p(field));
        }
        row.addProperty("typeName", String.join(",", names));
        row.addProperty("url", String.join(",", strings(c.p("files"))));
        row.addProperty("status", "0");
        row.addProperty("answerDesc", "");
        row.addProperty("answerTime", "");
        row.addProperty("createTime", now());
        c.store.insert("feedbacks", row);
        return ok(new JsonPrimitive(true));
    }

    /** The texts of a JSON array as the app sends it (["a","b"]); none for "". */
    private static List<String> strings(String json) {
        List<String> out = new ArrayList<>();
        if (json.isBlank()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** The caller's feedback, newest first; status "0" pending, "1" handled, "" all. */
    private static JsonObject feedbacks(Call c) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = c.store.where("feedbacks", "userId", c.user().get("rowId").getAsInt());
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        for (JsonObject row : rows) {
            if (c.p("status").isEmpty() || text(row, "status").equals(c.p("status"))) list.add(feedback(row));
        }
        return ok(list);
    }

    private static JsonObject feedback(JsonObject row) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"answerDesc", "answerTime", "appType", "appVersion", "classCode", "clientOs",
                "clientType", "createTime", "feedbackTime", "linkPhone", "questionDesc", "resolution", "status",
                "typeCode", "typeName", "url"}) {
            item.addProperty(field, text(row, field));
        }
        item.addProperty("modifyTime", text(row, "createTime"));
        for (String field : new String[]{"answerId", "createBy", "isDeleted", "modifyBy", "modifyNum"}) item.addProperty(field, 0);
        item.addProperty("rowId", row.get("rowId").getAsInt());
        item.addProperty("userId", row.get("userId").getAsInt());
        return item;
    }

    private static JsonObject feedbackDetail(Call c) {
        JsonObject row = c.store.find("feedbacks", "rowId", c.p("rowId"));
        if (row == null || row.get("userId").getAsInt() != c.user().get("rowId").getAsInt()) return fail(9000, "反馈不存在");
        return ok(feedback(row));
    }

    private static List<JsonObject> messagesOf(Call c) {
        List<JsonObject> rows = c.store.where("messages", "userId", c.user().get("rowId").getAsInt());
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        return rows;
    }

    /** One row per message kind: its newest message and the count unread; pages of size from current 1. */
    private static JsonObject messageKinds(Call c) {
        Map<String, JsonObject> kinds = new LinkedHashMap<>();
        for (JsonObject message : messagesOf(c)) {
            JsonObject kind = kinds.computeIfAbsent(text(message, "type"), type -> {
                JsonObject k = new JsonObject();
                k.addProperty("type", type);
                k.addProperty("userId", message.get("userId").getAsInt());
                k.addProperty("rowId", message.get("rowId").getAsInt());
                k.add("msgPushLog", message(message));
                k.addProperty("unreadNum", 0);
                for (String field : new String[]{"createBy", "isDeleted", "modifyBy", "modifyNum"}) k.addProperty(field, 0);
                k.addProperty("createTime", text(message, "createTime"));
                k.addProperty("modifyTime", text(message, "createTime"));
                return k;
            });
            if (message.get("isRead").getAsInt() == 0) kind.addProperty("unreadNum", kind.get("unreadNum").getAsInt() + 1);
        }
        int current;
        int size;
        try {
            current = Math.max(1, Integer.parseInt(c.p("current")));
            size = Math.max(1, Integer.parseInt(c.p("size")));
        } catch (NumberFormatException e) {
            return fail(9000, "分页参数不正确");
        }
        JsonArray page = new JsonArray();
        List<JsonObject> all = new ArrayList<>(kinds.values());
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.add(all.get(i));
        return ok(page);
    }

    /** The messages of one kind, newest first; they count as read from now on. */
    private static JsonObject messages(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject message : messagesOf(c)) {
            if (!text(message, "type").equals(c.p("type"))) continue;
            list.add(message(message));
            if (message.get("isRead").getAsInt() == 0) message.addProperty("modifyNum", message.get("modifyNum").getAsInt() + 1);
            message.addProperty("isRead", 1);
        }
        return ok(list);
    }

    private static JsonObject message(JsonObject row) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"content", "createTime", "title", "type"}) item.addProperty(field, text(row, field));
        item.addProperty("pushTime", text(row, "createTime"));
        item.addProperty("modifyTime", text(row, "createTime"));
        for (String field : new String[]{"createBy", "isDeleted", "modifyBy"}) item.addProperty(field, 0);
        for (String field : new String[]{"isRead", "modifyNum", "rowId", "userId"}) item.addProperty(field, row.get(field).getAsInt());
        return item;
    }

    private static JsonObject set(Call c, String field, String value) {
        JsonObject user = c.user();
        if (value.isBlank()) return fail(9000, "图片不能为空");
        user.addProperty(field, value);
        user.addProperty("modifyTime", System.currentTimeMillis());
        return ok(null);
    }

    private static JsonObject nickname(Call c) {
        JsonObject user = c.user();
        String nick = c.p("nickName");
        if (nick.length() < 2 || nick.length() > 8) return fail(9000, "用户名不符合规范");
        user.addProperty("nickname", nick);
        return ok(new JsonPrimitive(true));
    }

    /** The new phone with its modifyphone code; the user logs in with it from now on. */
    private static JsonObject changePhone(Call c) {
        JsonObject user = c.user();
        String phone = c.p("phone");
        if (!PHONE.matcher(phone).matches()) return fail(9000, "手机号格式不正确");
        if (c.store.find("users", "phone", phone) != null) return fail(9000, "该手机号已被使用");
        if (!c.store.codeMatches(phone, "modifyphone", c.p("validCode"))) return fail(9000, "验证码错误或已过期");
        c.store.useCode(phone, "modifyphone");
        user.addProperty("phone", phone);
        return ok(new JsonPrimitive(phone));
    }

    private static JsonObject videoCall(Call c) {
        JsonObject user = c.user();
        String on = c.p("isVideoCall");
        if (!on.equals("0") && !on.equals("1")) return fail(9000, "参数不正确");
        user.addProperty("isVideoCall", Integer.parseInt(on));
        return ok(new JsonPrimitive(true));
    }
}
