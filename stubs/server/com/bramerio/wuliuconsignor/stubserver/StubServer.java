// Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK's HttpServer that keeps its
// data in memory, answers the routes the app calls from that data, and takes under /stub/ what other programs
// (the driver app, the back office) would create. Routes live in Accounts, Cargo and Misc.
package com.bramerio.wuliuconsignor.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** The port of the app's api_host setting. */
    public static final int PORT = 18080;

    private static StubServer instance;

    interface Route {
        Object run(Call c);
    }

    /** A refused request: code and the message the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    /** One request: its JSON body, the body's params, and the user its token names. */
    class Call {
        final JSONObject body;
        final JSONObject params;

        Call(JSONObject body) {
            this.body = body;
            JSONObject p = body.getJSONObject("params");
            params = p != null ? p : new JSONObject();
        }

        String s(String key) {
            String v = params.getString(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return num(params.get(key));
        }

        JSONObject userOrNull() {
            Integer id = tokens.get(body.getString("token"));
            return id == null ? null : find("user", id);
        }

        JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) throw new Fail(21, "请先登录");
            return u;
        }

        int uid() {
            return user().getIntValue("id");
        }
    }

    private final HttpServer http;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Route> stubs = new HashMap<>();
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, byte[]> files = new HashMap<>();
    final Map<Integer, String> fileTypes = new HashMap<>();
    final Random random = new Random();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Accounts.register(this);
        Cargo.register(this);
        Misc.register(this);
        stubs.put("sms", c -> {
            String code = smsCodes.get(c.body.getString("phone"));
            if (code == null) throw fail("该手机号没有验证码");
            return code;
        });
        stubs.put("data", c -> all(c.body.getString("table")));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts one server in this JVM on PORT, the first time it is called. */
    public static synchronized StubServer ensureStarted() {
        if (instance == null) {
            try {
                instance = new StubServer(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: port " + PORT + " is taken", e);
            }
            instance.start();
        }
        return instance;
    }

    /** Forgets all data: users, tokens, codes, files and every record. */
    public synchronized void reset() {
        tables.clear();
        lastIds.clear();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        fileTypes.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StubServer(port).start();
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/view/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            String reply = answer(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), in);
            send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** For tests in this JVM: runs a route ("stub/bid", "api/…") on a JSON body and returns the reply's text. */
    public String call(String path, String json) {
        return answer(path, null, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized String answer(String path, String query, String type, byte[] in) {
        path = path.trim();
        while (path.startsWith("/")) path = path.substring(1);
        try {
            return envelope(200, "操作成功", dispatch(path, query, type, in));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(500, "请求有误：" + e.getMessage(), null);
        }
    }

    private Object dispatch(String path, String query, String type, byte[] in) {
        if (path.equals("upload")) return upload(type, in);
        String text = new String(in, StandardCharsets.UTF_8).trim();
        boolean stub = path.startsWith("stub/");
        Route r = stub ? stubs.get(path.substring(5)) : routes.get(path);
        if (r == null) throw new Fail(404, "接口不存在：" + path);
        JSONObject body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        Map<String, String> form = form(query);
        if (!text.startsWith("{")) form.putAll(form(text));
        if (stub) {
            body.putAll(form);
        } else if (!form.isEmpty()) {
            body.put("params", new JSONObject(new HashMap<String, Object>(form)));
        }
        return r.run(new Call(body));
    }

    static String envelope(int code, String msg, Object data) {
        JSONObject e = new JSONObject(true);
        e.put("code", code);
        e.put("msg", msg);
        e.put("data", data);
        labels(data);
        return JSON.toJSONString(e, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            try {
                m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    /** Keeps the multipart part "file" and answers its id. */
    private Object upload(String type, byte[] in) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw fail("请选择要上传的文件");
        String s = new String(in, StandardCharsets.ISO_8859_1);
        int part = s.indexOf("name=\"file\"");
        int head = part < 0 ? -1 : s.indexOf("\r\n\r\n", part);
        int end = head < 0 ? -1 : s.indexOf("\r\n--" + b.group(1), head);
        if (end < 0) throw fail("请选择要上传的文件");
        byte[] data = Arrays.copyOfRange(in, head + 4, end);
        Matcher t = Pattern.compile("(?i)content-type:\\s*(image/\\S+)").matcher(s.substring(part, head));
        int id = nextId("file");
        files.put(id, data);
        fileTypes.put(id, t.find() ? t.group(1) : sniff(data));
        JSONObject r = new JSONObject();
        r.put("id", id);
        return r;
    }

    private static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I') return "image/gif";
        return "application/octet-stream";
    }

    private synchronized void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] data = id.matches("\\d+") ? files.get(Integer.parseInt(id)) : null;
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, fileTypes.get(Integer.parseInt(id)), data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Where the app loads an upload from: GET /view/{id} on this server. */
    String viewUrl(String id) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/view/" + id;
    }

    // ---- data ----

    List<JSONObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    int nextId(String table) {
        return lastIds.merge(table, 1, Integer::sum);
    }

    JSONObject add(String table, JSONObject r) {
        r.put("id", nextId(table));
        if (r.getString("createDate") == null || r.getString("createDate").isEmpty()) r.put("createDate", now());
        all(table).add(r);
        return r;
    }

    JSONObject find(String table, int id) {
        for (JSONObject r : all(table)) if (r.getIntValue("id") == id) return r;
        return null;
    }

    /** The record of that id whose owner key holds uid (any owner when ownerKey is null). */
    JSONObject mine(String table, int id, String ownerKey, int uid, String missing) {
        JSONObject r = find(table, id);
        if (r == null || ownerKey != null && r.getIntValue(ownerKey) != uid) throw fail(missing);
        return r;
    }

    /** The records whose ownerKey holds the caller's user id, newest first. */
    List<JSONObject> owned(String table, String ownerKey, Call c) {
        int uid = c.uid();
        return where(table, r -> r.getIntValue(ownerKey) == uid);
    }

    /** Matching records, newest first. */
    List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> rows = all(table);
        for (int i = rows.size() - 1; i >= 0; i--) if (p.test(rows.get(i))) out.add(rows.get(i));
        return out;
    }

    /** One page of rows under key ("list" for Retrofit pages, "rows" for HttpManager ones); no page = all. */
    static JSONObject page(List<?> rows, Call c, String key) {
        JSONObject pg = c.body.getJSONObject("page");
        int num = pg == null ? 1 : Math.max(1, num(pg.get("pageNum")));
        int size = pg == null || num(pg.get("pageSize")) <= 0 ? Math.max(1, rows.size()) : num(pg.get("pageSize"));
        int from = Math.min((num - 1) * size, rows.size());
        JSONObject r = new JSONObject(true);
        r.put(key, new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        r.put("total", rows.size());
        r.put("pageNum", num);
        r.put("pageSize", size);
        r.put("pages", (rows.size() + size - 1) / size);
        return r;
    }

    JSONObject userByTel(String tel) {
        for (JSONObject u : all("user")) {
            if (tel.equals(u.getString("tel"))) return u;
        }
        return null;
    }

    /** The user a /stub/ body names by token, userId or tel. */
    JSONObject owner(JSONObject b) {
        Integer id = tokens.get(b.getString("token"));
        if (id == null && b.get("userId") != null) id = num(b.get("userId"));
        JSONObject u = id != null ? find("user", id) : b.getString("tel") != null ? userByTel(b.getString("tel")) : null;
        if (u == null) throw fail("找不到用户：请给出 token、userId 或 tel");
        return u;
    }

    String sendCode(String phone) {
        if (phone == null || phone.trim().isEmpty()) throw fail("请输入手机号");
        smsCodes.put(phone.trim(), String.format("%06d", random.nextInt(1000000)));
        return "验证码已发送";
    }

    /** Checks (and uses up) the code last sent to phone. */
    void checkCode(String phone, String code) {
        if (code == null || code.trim().isEmpty()) throw fail("请输入验证码");
        if (phone == null || !code.trim().equals(smsCodes.get(phone.trim()))) throw fail("验证码错误");
        smsCodes.remove(phone.trim());
    }

    JSONObject message(int userId, String type, String content) {
        JSONObject m = new JSONObject();
        m.put("reveicerId", userId);
        m.put("reveicerType", "cargo_owner");
        m.put("msgType", type);
        m.put("content", content);
        m.put("senderId", 0);
        m.put("senderType", "system");
        m.put("senderDate", now());
        m.put("markRead", false);
        return add("message", m);
    }

    // ---- values ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean past(String date) {
        try {
            return date != null && !date.isEmpty() && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    static int num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        String s = v == null ? "" : v.toString().trim();
        return s.isEmpty() ? 0 : new BigDecimal(s).intValue();
    }

    static BigDecimal dec(Object v) {
        String s = v == null ? "" : v.toString().trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean empty(Object v) {
        return v == null || v.toString().trim().isEmpty();
    }

    /** Copies the given keys that from holds into to. */
    static JSONObject copy(JSONObject from, JSONObject to, String... keys) {
        for (String k : keys) if (from.get(k) != null) to.put(k, from.get(k));
        return to;
    }

    /** The Chinese label of each code the app shows or compares. */
    static final Map<String, String> CN = new HashMap<>();
    /** Keys whose value gets a "<key>CN" label on the way out. */
    static final List<String> LABELLED = Arrays.asList("status", "tenderWay", "payType", "payWay", "carType", "weightUnit",
            "priceUnit", "unit", "carUnit", "msgType", "evaluateType", "customerType", "approveStatus", "accountNoStatus",
            "type", "focusType");

    static {
        String[] kv = {
            "tender_mark", "车主出价", "bid_mark", "货主出价", "platform_price", "平台计价",
            "cargo_source_status_wait_check", "待审核", "cargo_source_status_release", "发布中",
            "cargo_source_status_down", "下架", "cargo_source_status_canceled", "已取消",
            "cargo_source_status_expired", "已过期", "cargo_source_status_completed", "已完成",
            "cargo_matter_status_release", "报价中", "cargo_matter_status_tender", "已中标",
            "cargo_matter_status_un_tender", "未中标",
            "waybill_status_wait_generate", "待生成", "waybill_status_wait_pay_advance_money", "待支付",
            "waybill_status_in_transit", "运输中", "waybill_status_wait_pay_final_money", "待付尾款",
            "waybill_status_wait_balance", "待结算", "waybill_status_wait_comment", "待评价",
            "waybill_status_completed", "已完成", "waybill_status_cancelled", "已取消",
            "car_tractor", "牵引车", "car_filling", "罐装车", "van", "厢式货车", "dump_trailer", "自卸挂车",
            "container_truck", "集装箱车", "ton", "吨", "litre", "升", "deposit", "定金", "full_payout", "全额",
            "price_yuan", "元", "pay_way_app_wechat", "微信支付",
            "uncertified", "未认证", "incertified", "认证中", "certified", "已认证",
            "approval_pending", "待审核", "not_approved", "未通过", "be_approved", "已通过",
            "person", "个人", "organize", "企业",
            "account_no_status_unset", "未设置", "account_no_status_pending", "审核中",
            "account_no_status_success", "已开通", "account_no_status_fail", "未通过",
            "waybill_message", "运单消息", "approving_message", "系统消息", "bidding_message", "竞价消息",
            "evaluate_type_cargo_comments_driver", "货主评价司机", "evaluate_type_cargo_comments_car", "货主评价车主",
            "evaluate_type_driver_comments_cargo", "司机评价货主", "evaluate_type_car_comments_cargo", "车主评价货主",
            "loading_type", "装货地", "unloading_type", "卸货地", "car_owner", "车主",
            "free", "空闲", "busy", "繁忙", "rest", "休假",
            "unpaid", "待验证", "pending", "处理中", "success", "已到账", "fail", "提现失败",
        };
        for (int i = 0; i < kv.length; i += 2) CN.put(kv[i], kv[i + 1]);
    }

    /** Puts the label beside every labelled code in the tree (the stored records keep them too). */
    static void labels(Object o) {
        if (o instanceof JSONObject) {
            JSONObject r = (JSONObject) o;
            for (String k : LABELLED) {
                String label = r.get(k) instanceof String ? CN.get(r.getString(k)) : null;
                if (label != null) r.put(k + "CN", label);
            }
            for (Object v : r.values()) labels(v);
        } else if (o instanceof List) {
            for (Object v : (List<?>) o) labels(v);
        }
    }

    static JSONArray array(JSONObject r, String key) {
        JSONArray a = r.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            r.put(key, a);
        }
        return a;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
