/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): the user's
 * cars, parking fees and bills, as CarManageRepository and ManMunRepository make the calls - the
 * cars (list, brand/series/model, bind, edit, delete), the communities and houses with parking
 * fees, the fee list, building an order and starting its payment, the bills and a bill's details,
 * and the user's location reports. Paying needs the payment service, which never answers here:
 * carPayment hands back the payload the payment SDK takes, and no call marks a bill paid.
 */
package com.cyletia.nanjingwisdom.stub;

import static com.cyletia.nanjingwisdom.stub.AccountApi.text;
import static com.cyletia.nanjingwisdom.stub.HouseApi.id;
import static com.cyletia.nanjingwisdom.stub.StubServer.fail;
import static com.cyletia.nanjingwisdom.stub.StubServer.ok;

import com.cyletia.nanjingwisdom.stub.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

final class CarApi {
    /** The plate rule PatternUtils.isVehicleNumber checks in the app. */
    private static final Pattern PLATE = Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");
    /** billingType as the app sends it is the index here: month, quarter, year (feeItems' types). */
    private static final List<String> FEE_TYPES = List.of("parkingRateMonth", "parkingRateQuarter", "parkingRateYear");
    private static final String[] CAR_FIELDS = {"plateNumber", "brand", "series", "model", "color", "status"};
    private static final String[] CAR_IDS = {"brandId", "seriesId", "modelId"};
    /** An order waits this long for its payment. */
    private static final long ORDER_MILLIS = 30 * 60 * 1000;

    private CarApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-car.json");
        server.route("GET", "api/v3/car/queryUserCars", CarApi::userCars);
        server.route("GET", "api/v3/car/queryUserCarsByHouseId", CarApi::houseCars);
        server.route("GET", "api/v3/car/queryBrandSeriesModel", CarApi::brandSeriesModel);
        server.route("GET", "api/v3/car/userBandingCar", c -> saveCar(c, null));
        server.route("POST", "api/v3/car/updateUserCar", c -> saveCar(c, c.p("rowId")));
        server.route("GET", "api/v3/car/deletUserCar", CarApi::deleteCar);
        server.route("GET", "api/v3/car/queryPayCommunityList", CarApi::payCommunities);
        server.route("GET", "api/v3/car/queryPayHouseList", CarApi::payHouses);
        server.route("GET", "api/v3/car/queryPaymentTypeList", CarApi::fees);
        server.route("POST", "api/v3/car/buildPaymentOrder", CarApi::buildOrder);
        server.route("POST", "api/v3/car/carPayment", CarApi::pay);
        server.route("GET", "api/v3/car/queryUserCarPayment", CarApi::bills);
        server.route("GET", "api/v3/car/queryUserCarPaymentByCode", CarApi::bill);
        server.route("GET", "api/v3/car/reportUserLocaition", CarApi::reportLocation);
    }

    private static List<JsonObject> carsOf(Store store, int userId) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : store.where("userCars", "userId", userId)) {
            if (!car.has("isDeleted") || car.get("isDeleted").getAsInt() == 0) cars.add(car);
        }
        return cars;
    }

    private static JsonObject userCars(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject car : carsOf(c.store, id(c.user()))) list.add(car.deepCopy());
        return ok(list);
    }

    /** The cars of everyone living in the house; the caller must live there. */
    private static JsonObject houseCars(Call c) {
        JsonObject user = c.user();
        if (!livesIn(c.store, id(user), c.p("houseId"))) return fail(9000, "房屋信息有误");
        JsonArray list = new JsonArray();
        for (JsonObject resident : c.store.where("userHouses", "houseId", c.p("houseId"))) {
            for (JsonObject car : carsOf(c.store, resident.get("userId").getAsInt())) {
                JsonObject item = new JsonObject();
                item.add("plateNumber", car.get("plateNumber"));
                item.add("rowId", car.get("rowId"));
                list.add(item);
            }
        }
        return ok(list);
    }

    /** type 1: the brands; 2: the series of brand id; 3: the models of series id. */
    private static JsonObject brandSeriesModel(Call c) {
        c.user();
        String type = c.p("type");
        if (!type.matches("[123]")) return fail(9000, "查询类型不正确");
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.where("carBrands", "level", type)) {
            if (!type.equals("1") && !text(row, "pid").equals(c.p("id"))) continue;
            JsonObject item = new JsonObject();
            for (String field : new String[]{"imageFilename", "initial", "name", "rowId"}) item.add(field, row.get(field));
            list.add(item);
        }
        return ok(list);
    }

    /** Binds a new car (rowId null) or changes one of the user's cars. */
    private static JsonObject saveCar(Call c, String rowId) {
        JsonObject user = c.user();
        String plate = c.p("plateNumber");
        if (!PLATE.matcher(plate).matches()) return fail(9000, "车牌号不符合规则");
        if (c.p("brand").isEmpty()) return fail(9000, "请选择车辆品牌");
        JsonObject car = null;
        if (rowId != null) {
            car = c.store.find("userCars", "rowId", rowId);
            if (car == null || car.get("userId").getAsInt() != id(user) || car.get("isDeleted").getAsInt() != 0) {
                return fail(9000, "车辆不存在");
            }
        }
        for (JsonObject other : c.store.rows("userCars")) {
            if (other != car && other.get("isDeleted").getAsInt() == 0 && text(other, "plateNumber").equals(plate)) {
                return fail(9000, "该车辆已被绑定");
            }
        }
        String now = time(System.currentTimeMillis());
        if (car == null) {
            car = new JsonObject();
            car.addProperty("userId", id(user));
            car.addProperty("createBy", id(user));
            car.addProperty("createTime", now);
            car.addProperty("isDeleted", 0);
            car.addProperty("modifyNum", 0);
            c.store.insert("userCars", car);
        } else {
            car.addProperty("modifyNum", car.get("modifyNum").getAsInt() + 1);
        }
        for (String field : CAR_FIELDS) car.addProperty(field, c.p(field));
        for (String field : CAR_IDS) car.addProperty(field, c.p(field).matches("\\d+") ? Integer.parseInt(c.p(field)) : 0);
        car.addProperty("modifyBy", id(user));
        car.addProperty("modifyTime", now);
        return ok(null);
    }

    private static JsonObject deleteCar(Call c) {
        JsonObject user = c.user();
        JsonObject car = c.store.find("userCars", "rowId", c.p("rowId"));
        if (car == null || car.get("userId").getAsInt() != id(user) || car.get("isDeleted").getAsInt() != 0) {
            return fail(9000, "车辆不存在");
        }
        car.addProperty("isDeleted", 1);
        car.addProperty("modifyTime", time(System.currentTimeMillis()));
        return ok(new JsonPrimitive(true));
    }

    private static boolean livesIn(Store store, int userId, String houseId) {
        for (JsonObject bond : store.where("userHouses", "userId", userId)) {
            if (text(bond, "houseId").equals(houseId)) return true;
        }
        return false;
    }

    /** A room with its unit, building and community, as the bills and the house list show it. */
    private static JsonObject house(Store store, String houseId) {
        JsonObject room = store.find("rooms", "rowId", houseId);
        if (room == null) return null;
        JsonObject unit = store.find("units", "rowId", room.get("unitId").getAsInt());
        JsonObject building = store.find("buildings", "rowId", unit.get("buildingId").getAsInt());
        JsonObject community = store.find("communities", "rowId", building.get("communityId").getAsInt());
        JsonObject house = new JsonObject();
        house.add("communityId", community.get("rowId"));
        house.add("communityName", community.get("name"));
        house.add("buildingId", building.get("rowId"));
        // the app adds "栋" and "单元" to these names itself
        house.addProperty("buildingName", text(building, "name").replaceAll("栋$", ""));
        house.add("unitId", unit.get("rowId"));
        house.addProperty("unitName", text(unit, "name").replaceAll("单元$", ""));
        house.add("houseId", room.get("rowId"));
        house.add("number", room.get("number"));
        return house;
    }

    private static List<JsonObject> housesOf(Store store, int userId) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject bond : store.where("userHouses", "userId", userId)) {
            JsonObject house = house(store, text(bond, "houseId"));
            if (house != null) houses.add(house);
        }
        return houses;
    }

    /** The communities where the user has a house and parking fees are charged. */
    private static JsonObject payCommunities(Call c) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject house : housesOf(c.store, id(c.user()))) {
            String id = text(house, "communityId");
            if (seen.contains(id) || c.store.where("feeItems", "communityId", id).isEmpty()) continue;
            seen.add(id);
            list.add(c.store.find("communities", "rowId", id).deepCopy());
        }
        return ok(list);
    }

    private static JsonObject payHouses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject house : housesOf(c.store, id(c.user()))) {
            if (text(house, "communityId").equals(c.p("communityId"))) list.add(house);
        }
        return ok(list);
    }

    private static JsonObject fee(Store store, Object communityId, String type) {
        for (JsonObject item : store.where("feeItems", "communityId", communityId)) {
            if (text(item, "type").equals(type)) return item;
        }
        return null;
    }

    /** The parking rates of the user's community, as display strings ("300.00元"). */
    private static JsonObject fees(Call c) {
        JsonObject user = c.user();
        if (!user.has("defaultCommunityId")) return fail(9000, "请先选择小区");
        JsonObject data = new JsonObject();
        for (String type : FEE_TYPES) {
            JsonObject item = fee(c.store, user.get("defaultCommunityId").getAsInt(), type);
            if (item == null) return fail(9000, "该小区暂无停车缴费项目");
            data.addProperty(type, text(item, "price") + "元");
        }
        return ok(data);
    }

    /** A new unpaid bill for a car of one of the user's houses, at the community's rate. */
    private static JsonObject buildOrder(Call c) {
        JsonObject user = c.user();
        int uid = id(user);
        if (!c.p("userId").equals(String.valueOf(uid))) return fail(9000, "用户信息有误");
        JsonObject house = livesIn(c.store, uid, c.p("houseId")) ? house(c.store, c.p("houseId")) : null;
        if (house == null) return fail(9000, "房屋信息有误");
        boolean houseCar = false;
        for (JsonObject resident : c.store.where("userHouses", "houseId", c.p("houseId"))) {
            for (JsonObject car : carsOf(c.store, resident.get("userId").getAsInt())) {
                houseCar |= text(car, "plateNumber").equals(c.p("plateNumber"));
            }
        }
        if (!houseCar) return fail(9000, "该车辆未绑定此房屋");
        String billing = c.p("billingType");
        JsonObject item = billing.matches("[012]") ? fee(c.store, house.get("communityId").getAsInt(), FEE_TYPES.get(Integer.parseInt(billing))) : null;
        if (item == null) return fail(9000, "缴费类型不正确");
        BigDecimal price = new BigDecimal(text(item, "price"));
        try {
            if (new BigDecimal(c.p("price").replace("元", "")).compareTo(price) != 0) return fail(9000, "缴费金额有误");
        } catch (NumberFormatException e) {
            return fail(9000, "缴费金额有误");
        }
        long now = System.currentTimeMillis();
        JsonObject bill = house.deepCopy();
        bill.addProperty("houseName", text(house, "number"));
        bill.remove("number");
        bill.addProperty("userId", uid);
        bill.addProperty("plateNumber", c.p("plateNumber"));
        bill.addProperty("billingType", billing);
        bill.addProperty("price", text(item, "price"));
        bill.addProperty("payType", c.p("payType"));
        bill.addProperty("paymentStatus", "0");
        bill.addProperty("checkStatus", c.p("checkStatus"));
        bill.addProperty("good", c.p("good"));
        bill.addProperty("detail", c.p("detail"));
        bill.addProperty("createBy", uid);
        bill.addProperty("createTime", time(now));
        bill.addProperty("expdate", time(now + ORDER_MILLIS));
        bill.addProperty("isDeleted", 0);
        c.store.insert("bills", bill);
        bill.addProperty("voucherCode", new SimpleDateFormat("'P'yyyyMMddHHmm").format(new Date(now)) + bill.get("rowId").getAsInt());
        JsonObject order = bill.deepCopy();
        order.addProperty("price", price);
        return ok(order);
    }

    private static JsonObject billOf(Call c) {
        JsonObject bill = c.store.find("bills", "voucherCode", c.p("voucherCode"));
        return bill != null && bill.get("userId").getAsInt() == id(c.user()) ? bill : null;
    }

    /**
     * Starts paying an unpaid bill: answers the payload the payment SDK takes (in msg, as
     * PayObserver reads it); the bill stays unpaid, since only the payment service could say it
     * was paid, and it never answers here.
     */
    private static JsonObject pay(Call c) {
        JsonObject bill = billOf(c);
        if (bill == null) return fail(9000, "订单不存在");
        if (!text(bill, "paymentStatus").equals("0")) return fail(9000, "该订单不是待付款状态");
        if (System.currentTimeMillis() > parse(expdate(bill))) return fail(9000, "订单已超时，请重新下单");
        String voucher = text(bill, "voucherCode");
        String payload;
        if (c.p("payType").equals("1")) {
            payload = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + voucher
                    + "&total_amount=" + text(bill, "price") + "&sign=" + StubServer.md5(voucher + text(bill, "price"));
        } else if (c.p("payType").equals("2")) {
            JsonObject req = new JsonObject();
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            req.addProperty("appid", "stand-in");
            req.addProperty("partnerid", "stand-in");
            req.addProperty("prepayid", "wx" + voucher);
            req.addProperty("timestamp", stamp);
            req.addProperty("noncestr", StubServer.md5(voucher + stamp).substring(0, 16));
            req.addProperty("sign", StubServer.md5("wx" + voucher + stamp));
            payload = req.toString();
        } else {
            return fail(9000, "请选择支付方式");
        }
        bill.addProperty("payType", c.p("payType"));
        return fail(0, payload);
    }

    /** A bill as the list and the details read it: the billing type as its index, the house's names. */
    private static JsonObject billData(Store store, JsonObject bill) {
        JsonObject data = bill.deepCopy();
        int type = FEE_TYPES.indexOf(text(bill, "billingType"));
        if (type >= 0) data.addProperty("billingType", String.valueOf(type));
        JsonObject house = house(store, text(bill, "houseId"));
        if (house != null) {
            for (String field : new String[]{"communityName", "buildingId", "buildingName", "unitId", "unitName"}) data.add(field, house.get(field));
            data.add("houseName", house.get("number"));
        }
        data.addProperty("expdate", expdate(bill));
        for (String field : new String[]{"tradeNo", "payTime"}) data.addProperty(field, text(bill, field));
        return data;
    }

    private static JsonObject bills(Call c) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = c.store.where("bills", "userId", id(c.user()));
        for (int i = mine.size() - 1; i >= 0; i--) list.add(billData(c.store, mine.get(i)));
        return ok(list);
    }

    private static JsonObject bill(Call c) {
        JsonObject bill = billOf(c);
        if (bill == null) return fail(9000, "订单不存在");
        JsonArray list = new JsonArray();
        list.add(billData(c.store, bill));
        return ok(list);
    }

    private static JsonObject reportLocation(Call c) {
        JsonObject user = c.user();
        double longitude;
        double latitude;
        try {
            longitude = Double.parseDouble(c.p("longitude"));
            latitude = Double.parseDouble(c.p("latitude"));
        } catch (NumberFormatException e) {
            return fail(9000, "位置信息有误");
        }
        if (Math.abs(longitude) > 180 || Math.abs(latitude) > 90) return fail(9000, "位置信息有误");
        JsonObject report = new JsonObject();
        report.addProperty("userId", id(user));
        report.addProperty("longitude", longitude);
        report.addProperty("latitude", latitude);
        report.addProperty("time", time(System.currentTimeMillis()));
        c.store.insert("userLocations", report);
        return ok(null);
    }

    private static String expdate(JsonObject bill) {
        String expdate = text(bill, "expdate");
        return expdate.isEmpty() ? time(parse(text(bill, "createTime")) + ORDER_MILLIS) : expdate;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
