// Stand-in for the app's backend: the in-memory state and the route handlers of the replacement
// server (see BackendServer.java). Not the real service. JSON field names are the app's bean
// property names (com.alvirix.kangyuan.bean.*, com.evvara.yola.lib_common.bean.*,
// com.alvorio.lib_base.base.UserBean). Every handler runs under one lock (BackendServer.handle).
//
// To add a path: register it in register() and write a handler that reads req.str(...) and
// req.doctor, changes the state below and returns the BaseBean `data` (throw fail(...) to refuse).
package stubs.backend;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.Auth.DOCTOR;
import static stubs.backend.BackendServer.Auth.PUBLIC;
import static stubs.backend.BackendServer.fail;

public final class BackendRoutes {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final long SMS_TTL_MS = 10 * 60_000L; // codes live 10 minutes, one use
    static final Pattern CN_MOBILE = Pattern.compile("1[3-9]\\d{9}");
    static final Pattern HH_MM_SS = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d");

    /** Everything kept for one doctor account. Records are JSON-ready maps keyed by bean fields. */
    public static final class Doctor {
        public final int id;
        /** UserInfoBean / UserBean fields (doctor_token and is_newuser are added per answer). */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        public final Map<String, String> device = new LinkedHashMap<>();
        public final Map<String, String> location = new LinkedHashMap<>();  // last uploaded place
        public final List<Map<String, Object>> patients = new ArrayList<>();   // PatientBean, no member_self
        public final List<Map<String, Object>> members = new ArrayList<>();    // PatientMemberBean
        public final List<Map<String, Object>> addresses = new ArrayList<>();  // PatientAddressBean
        public final List<Map<String, Object>> appoints = new ArrayList<>();   // DoctorAppointBean, no user_* copies
        public final List<Map<String, Object>> appointLogs = new ArrayList<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();   // MessageBean
        public final List<Map<String, Object>> orders = new ArrayList<>();     // PrescribeOrderBean (later)
        public final List<Map<String, Object>> templates = new ArrayList<>();  // PrescribeTemplateBean (later)
        public final List<Map<String, Object>> photos = new ArrayList<>();     // PrescribeOrderPhotoBean, newest first
        public final List<Map<String, Object>> medicineFeedbacks = new ArrayList<>(); // doctor/medical/feedback
        public Map<String, Object> scheduleApply;                              // DoctorScheduleApplyBean or null
        public final Map<String, Object> scheduleSetting = new LinkedHashMap<>(); // DoctorScheduleSettingBean
        public final Map<String, Map<String, Object>> scheduleDates = new TreeMap<>(); // ScheduleDate by "yyyy-MM-dd"
        public final Map<String, Object> permit = new LinkedHashMap<>();       // DoctorAuthBean
        public final Map<String, Object> card = new LinkedHashMap<>();         // DoctorIdCardBean + the card's OCR fields
        public long totalCents, monthCents, allowCents;                        // wallet, in cents
        public final List<Map<String, Object>> accountDetails = new ArrayList<>(); // WalletIncomeDetailBean, newest first
        public String wxOpenId;                                                // bound WeChat account or null
        boolean loggedInBefore;

        Doctor(int id) { this.id = id; }
    }

    private static final class Sms {
        final String code;
        final long expiresAt;
        int wrongTries;
        Sms(String code, long expiresAt) { this.code = code; this.expiresAt = expiresAt; }
    }

    private final SecureRandom rnd = new SecureRandom();
    private int seq = 1000;
    private int nextDoctorId = 10001;
    private final List<Map<String, Object>> news = new ArrayList<>();      // NewsBean + "summary"
    private final List<Map<String, Object>> subjects = new ArrayList<>();  // MessageSubjectBean
    private final List<Map<String, Object>> medicines = new ArrayList<>(); // MedicineBean (library fields)
    private final Map<String, Doctor> doctorsByMobile = new LinkedHashMap<>();
    private final Map<String, Doctor> doctorsByToken = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> sharedTemplates = new ArrayList<>(); // PrescribeTemplateBean, p_type "2" classic / "3" agreed
    private final List<Map<String, Object>> ties = new ArrayList<>();     // teacher/student: id, master, student, status, is_default
    private BackendServer server;
    private Map<String, Object> release;  // AppUpdateInfoBean of the last published version, or null

    BackendRoutes() {
        seedNews();
        seedMedicines();
        seedTemplates();
        LocalDateTime t = LocalDateTime.now().minusDays(30).truncatedTo(ChronoUnit.SECONDS);
        subjects.add(rec("subject_id", "1", "subject_name", "系统通知", "subject_type", "1",
                "subject_img", "static/img/subject-1.png", "subject_desc", "平台公告与账号通知", "create_time", TS.format(t)));
        subjects.add(rec("subject_id", "2", "subject_name", "预约提醒", "subject_type", "2",
                "subject_img", "static/img/subject-2.png", "subject_desc", "患者预约与问诊提醒", "create_time", TS.format(t)));
        subjects.add(rec("subject_id", "3", "subject_name", "处方消息", "subject_type", "3",
                "subject_img", "static/img/subject-3.png", "subject_desc", "处方审核、支付与配送", "create_time", TS.format(t)));
    }

    void register(BackendServer s) {
        this.server = s;
        BackendPages.register(s);

        // before login
        s.route("doctor/news/list", PUBLIC, this::newsList);
        s.route("doctor/news/html", PUBLIC, this::newsDetail);
        s.route("doctor/site/version", PUBLIC, this::appVersion);
        s.route("common/sms/code", PUBLIC, this::smsCode);
        s.route("doctor/site/login", PUBLIC, this::login);
        s.route("v1/share/info", PUBLIC, this::shareInfo);
        s.route("common/area/province", PUBLIC, r -> areasUnder("0"));
        s.route("common/area/city", PUBLIC, r -> areasUnder(r.need("province_code", "缺少省份")));
        s.route("common/area/county", PUBLIC, r -> areasUnder(r.need("city_code", "缺少城市")));
        s.route("common/image/upload", PUBLIC, false, this::imageUpload); // multipart: sent unsigned, no token

        // doctor profile, home and "mine" tabs
        s.route("doctor/doctor/info", DOCTOR, r -> userInfo(r, r.doctor, r.token));
        s.route("doctor/doctor/device", DOCTOR, this::device);
        s.route("v1/user/location", DOCTOR, this::location);
        s.route("doctor/doctor/count", DOCTOR, this::statistics);
        s.route("doctor/account/info", DOCTOR, r -> rec("account", rec(
                "total_amount", String.valueOf(r.doctor.totalCents), "all_amount", String.valueOf(r.doctor.allowCents),
                "month_amount", String.valueOf(r.doctor.monthCents), "allow_amount", String.valueOf(r.doctor.allowCents),
                "limit_amount", "0")));
        s.route("doctor/share/invite", DOCTOR, r -> invite(r, "邀请医生加入", "邀请同行入驻，共同服务患者", "doctor"));
        s.route("doctor/share/user", DOCTOR, r -> invite(r, "邀请患者关注", "扫码关注医生，在线预约问诊", "user"));
        s.route("doctor/live/roomtoken", DOCTOR, this::roomToken);

        // profile and certification
        s.route("doctor/doctor/update", DOCTOR, this::profileUpdate);
        s.route("doctor/doctor/permit", DOCTOR, r -> r.doctor.permit);
        s.route("doctor/doctor/permitup", DOCTOR, this::permitUp);
        s.route("doctor/doctor/card", DOCTOR, r -> r.doctor.card);
        s.route("doctor/doctor/cardup", DOCTOR, this::cardUp);
        s.route("doctor/doctor/signup", DOCTOR, r -> {
            r.doctor.profile.put("doctor_sign", r.need("doctor_sign", "请上传签名"));
            return new Reply(rec(), "提交成功");
        });

        // messages
        s.route("doctor/message/count", DOCTOR, r -> rec("message_count",
                String.valueOf(newerMessages(r.doctor, r.str("last_msg_time")).size())));
        s.route("doctor/message/pull", DOCTOR, r -> page(r, newerMessages(r.doctor, r.str("last_msg_time"))));
        s.route("doctor/message/subject", DOCTOR, this::messageSubjects);

        // patients and their family members
        s.route("doctor/user/list", DOCTOR, this::patientList);
        s.route("doctor/user/detail", DOCTOR, r -> patientJson(r.doctor, patient(r.doctor, r.str("user_id"))));
        s.route("doctor/user/save", DOCTOR, this::patientSave);
        s.route("doctor/user/caselist", DOCTOR, r -> {
            patient(r.doctor, r.str("user_id"));
            return page(r, filter(r.doctor.orders, "user_id", r.str("user_id")).stream().map(BackendRoutes::caseOf).toList());
        });
        s.route("doctor/member/list", DOCTOR, r -> {
            patient(r.doctor, r.str("user_id"));
            return page(r, filter(r.doctor.members, "user_id", r.str("user_id")));
        });
        s.route("doctor/member/save", DOCTOR, this::memberSave);
        s.route("doctor/member/delete", DOCTOR, this::memberDelete);
        s.route("doctor/user/addresslist", DOCTOR, r -> {
            patient(r.doctor, r.str("user_id"));
            return page(r, filter(r.doctor.addresses, "user_id", r.str("user_id")));
        });
        s.route("doctor/user/saveaddress", DOCTOR, this::addressSave);
        s.route("doctor/user/deladdress", DOCTOR, this::addressDelete);

        // schedule and appointments
        s.route("doctor/schedule/check", DOCTOR, r -> r.doctor.scheduleApply);
        s.route("doctor/schedule/apply", DOCTOR, this::scheduleApply);
        s.route("doctor/schedule/getset", DOCTOR, r -> r.doctor.scheduleSetting);
        s.route("doctor/schedule/saveset", DOCTOR, this::scheduleSave);
        s.route("doctor/schedule/calendar", DOCTOR, this::scheduleCalendar);
        s.route("doctor/schedule/dateinfo", DOCTOR, this::scheduleDateInfo);
        s.route("doctor/schedule/dateset", DOCTOR, this::scheduleDateSet);
        s.route("doctor/appoint/list", DOCTOR, r -> page(r, appointsOn(r.doctor, r.str("date"))
                .stream().map(a -> appointJson(r.doctor, a)).toList()));
        s.route("doctor/appoint/count", DOCTOR, this::appointCount);
        s.route("doctor/appoint/detail", DOCTOR, this::appointDetail);
        s.route("doctor/appoint/finish", DOCTOR, this::appointFinish);
        s.route("doctor/appoint/addlog", DOCTOR, this::appointLog);

        // medicine library
        s.route("doctor/medical/list", DOCTOR, this::medicineList);
        s.route("doctor/medical/detail", DOCTOR, r -> medicineJson(r, medicine(r.need("m_id", "缺少药材ID"))));
        s.route("doctor/medical/stockinfo", DOCTOR, this::stockInfo);
        s.route("doctor/medical/feedback", DOCTOR, this::medicineFeedback);

        // orders: list, detail, progress; photo prescriptions
        s.route("doctor/order/list", DOCTOR, this::orderList);
        s.route("doctor/order/detail", DOCTOR, r -> orderDetail(orderOf(r)));
        s.route("doctor/order/process", DOCTOR, r -> orderProcess(orderOf(r)));
        s.route("doctor/doctorphoto/list", DOCTOR, this::photoList);
        s.route("doctor/doctorphoto/save", DOCTOR, this::photoSave);

        // wallet and withdrawal
        s.route("doctor/account/detail", DOCTOR, r -> page(r, r.doctor.accountDetails));
        s.route("doctor/account/cashway", DOCTOR, r -> rec(
                "weixin", rec("code", r.doctor.wxOpenId == null ? 0 : 1, "message", r.doctor.wxOpenId == null ? "未绑定" : "已绑定"),
                "zhifubao", rec("code", 1, "message", "已绑定")));
        s.route("doctor/account/cashout", DOCTOR, this::cashout);
        s.route("doctor/doctor/bindwx", DOCTOR, r -> {
            r.doctor.wxOpenId = r.need("openid", "微信授权失败");
            return new Reply(rec(), "绑定成功");
        });

        // teacher and student ties
        s.route("doctor/doctor/master", DOCTOR, r -> page(r, tiesOf(r.doctor, "student_id", "master_id")));
        s.route("doctor/doctor/student", DOCTOR, r -> page(r, tiesOf(r.doctor, "master_id", "student_id")));
        s.route("doctor/doctor/addmaster", DOCTOR, r -> addTie(r, false));
        s.route("doctor/doctor/addstudent", DOCTOR, r -> addTie(r, true));
        s.route("doctor/doctor/agreemaster", DOCTOR, this::agreeTie);
        s.route("doctor/doctor/delmaster", DOCTOR, r -> {
            ties.remove(tie(r, null));
            return new Reply(rec(), "已解除");
        });
        s.route("doctor/doctor/setmaster", DOCTOR, this::setDefaultTie);
        s.route("doctor/medical/data", DOCTOR, r -> medicines.stream().map(m -> medicineJson(r, m)).toList());

        // pharmacies
        s.route("doctor/shop/list", DOCTOR, r -> page(r, SHOPS));

        // prescribing: the check, the order, its express fee, its status and its payment
        s.route("doctor/order/check", DOCTOR, this::orderCheck);
        s.route("doctor/order/add", DOCTOR, this::orderAdd);
        s.route("doctor/express/fee", DOCTOR, r -> rec("express_amount", expressFee(address(r.doctor, r.str("user_address_id"))),
                "user_address_id", r.str("user_address_id")));
        s.route("doctor/order/status", DOCTOR, r -> rec("order_status",
                String.valueOf(order(r.doctor, "order_id", r.need("order_id", "缺少订单ID")).get("order_status"))));
        s.route("doctor/order/pay", DOCTOR, this::orderPay);
        // prescription templates (own, classic, agreed) and past prescriptions
        s.route("doctor/prescription/tpl", DOCTOR, this::templateList);
        s.route("doctor/prescriptiontpl/save", DOCTOR, r -> templateSave(r, null));
        s.route("doctor/prescriptiontpl/update", DOCTOR, r -> templateSave(r, template(r.doctor, r.need("p_id", "缺少模板ID"))));
        s.route("doctor/prescriptiontpl/delete", DOCTOR, r -> {
            r.doctor.templates.remove(template(r.doctor, r.need("p_id", "缺少模板ID")));
            return new Reply(rec(), "删除成功");  // BaseBean<Any>: the app reads data as non-null
        });
        s.route("doctor/order/prescription", DOCTOR, this::prescriptionHistory);
    }

    // ================================================================== helpers

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static LocalDateTime now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS); }

    static String nowTs() { return TS.format(now()); }

    private String nextId() { return String.valueOf(++seq); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : list) if (value.toString().equals(String.valueOf(m.get(key)))) return m;
        return null;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> list, String key, Object value) {
        return list.stream().filter(m -> Objects.equals(String.valueOf(m.get(key)), String.valueOf(value))).toList();
    }

    /** BasePageBean over a list, Yii2 style: ?page=1&per-page=20 (per-page clamped to 1..50). */
    static Map<String, Object> page(Req r, List<?> all) {
        int size = Math.max(1, Math.min(50, r.num("per-page", 20)));
        int page = Math.max(1, r.num("page", 1));
        int total = Math.max(1, (all.size() + size - 1) / size);
        // A page past the last one gives an empty itemlist while page echoes the asked number:
        // with 45 records and per-page 20, page 4 starts at 60, cut to 45, so nothing is returned;
        // Yii2's Pagination by default moves such a page back to the last one.
        int from = Math.min(all.size(), (page - 1) * size);
        return rec("itemlist", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "page", page, "pagetotal", total, "is_show_wx", "0");
    }

    /** "static/img/x.png" -> absolute URL for the host the client used; other values unchanged. */
    static String abs(Req r, Object url) {
        String u = url == null ? "" : url.toString();
        return u.startsWith("static/") || u.startsWith("web/") ? r.base + u : u;
    }

    static String blankToNull(String s) { return s == null || s.isEmpty() ? null : s; }

    // ================================================================== accounts and login

    /** Used by BackendServer for every request carrying a token. */
    Doctor doctorByToken(String token) { return doctorsByToken.get(token); }

    /** The last SMS code issued for a mobile and not used yet (for tests), or null. */
    public synchronized String lastSmsCode(String mobile) {
        Sms s = smsCodes.get(mobile);
        return s == null ? null : s.code;
    }

    private Object smsCode(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String nation = r.str("nation_code", "86");
        boolean ok = nation.equals("86") ? CN_MOBILE.matcher(mobile).matches() : mobile.matches("\\d{5,15}");
        if (!ok) throw fail("手机号格式不正确");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(mobile, new Sms(code, System.currentTimeMillis() + SMS_TTL_MS));
        System.out.println("SMS code for " + mobile + ": " + code);
        return new Reply(null, "验证码已发送");
    }

    private Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        Sms sms = smsCodes.get(mobile);
        if (sms == null) throw fail("请先获取验证码");
        if (System.currentTimeMillis() > sms.expiresAt) {
            smsCodes.remove(mobile);
            throw fail("验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            if (++sms.wrongTries >= 5) smsCodes.remove(mobile); // 5 wrong tries burn the code
            throw fail("验证码错误");
        }
        smsCodes.remove(mobile);
        Doctor d = doctorsByMobile.get(mobile);
        if (d == null) {
            d = createDoctor(mobile);
            doctorsByMobile.put(mobile, d);
        }
        String token = hex(16);
        doctorsByToken.put(token, d);
        Map<String, Object> user = userInfo(r, d, token);
        user.put("is_newuser", d.loggedInBefore ? 0 : 1);
        d.loggedInBefore = true;
        return new Reply(user, "登录成功");
    }

    /** UserInfoBean (and UserBean, with is_newuser added by login). */
    private static Map<String, Object> userInfo(Req r, Doctor d, String token) {
        Map<String, Object> m = new LinkedHashMap<>(d.profile);
        m.put("doctor_token", token);
        m.put("doctor_qrcode", r.base + "static/qrcode/" + d.id + ".png"); // the patients' invitation link (BackendServer draws it)
        return m;
    }

    private Doctor createDoctor(String mobile) {
        Doctor d = new Doctor(nextDoctorId++);
        String ts = nowTs();
        Map<String, Object> p = d.profile;
        p.put("doctor_id", d.id);
        p.put("doctor_mobile", mobile);
        p.put("doctor_name", "医生" + mobile.substring(Math.max(0, mobile.length() - 4)));
        p.put("doctor_avatar", "");
        p.put("doctor_gender", 0);
        p.put("doctor_birth", null);
        p.put("doctor_desc", null);
        p.put("doctor_fee", 0);
        p.put("doctor_grade", 5);
        p.put("doctor_level", null);
        p.put("doctor_qrcode", null);
        p.put("doctor_remark", "");
        p.put("doctor_sign", null);
        p.put("doctor_skills", null);
        p.put("doctor_status", 0);          // 0 待认证, 1 已认证, 2 未通过
        p.put("doctor_title", null);
        p.put("doctor_address", null);
        p.put("doctor_visited_num", 0);
        p.put("create_time", ts);
        p.put("check_time", null);
        d.permit.putAll(rec("doctor_id", d.id, "permit1_img", null, "permit2_img", null, "permit_notice", null,
                "permit_verified", null));   // null: not uploaded; 0 in review, 1 passed, 2 refused
        d.card.putAll(rec("doctor_id", d.id, "card_front_img", null, "card_back_img", null, "card_notice", null,
                "card_varified", null));
        d.scheduleSetting.putAll(rec("am_start_time", "08:00:00", "am_end_time", "12:00:00", "pm_start_time", "14:00:00",
                "pm_end_time", "17:00:00", "time_interval", 15, "total_num", 20, "create_time", ts, "doctor_id", d.id));
        notify(d, "1", "欢迎入驻", "您的医生账号已创建，请完善个人资料并提交执业认证。");

        // demo data so the patient and appointment tabs are not empty on a fresh account
        Map<String, Object> a = addPatient(d, "张晓梅", 2, 1, "13900001111", "42", "慢性胃炎复诊");
        Map<String, Object> b = addPatient(d, "李国强", 1, 1, "13700002222", "56", "高血压");
        addCase(d, a, "胃脘隐痛，食后腹胀，嗳气", "慢性胃炎（脾胃虚弱证）", LocalDate.now().minusDays(14));
        LocalDate today = LocalDate.now();
        addAppoint(d, a, today, "09:00", "09:15");
        addAppoint(d, b, today, "09:15", "09:30");
        addAppoint(d, a, today.plusDays(1), "14:00", "14:15");
        return d;
    }

    private Object shareInfo(Req r) {
        String url = r.str("url", "");
        String title = null;
        int i = url.indexOf("/web/");
        if (i >= 0) {
            String path = url.substring(i + 1);
            int q = path.indexOf('?');
            title = server.pageTitle(q < 0 ? path : path.substring(0, q));
        }
        return rec("title", title == null ? "医生端" : title, "desc", "医生端 App", "image",
                r.base + "static/img/share.png", "link", url);
    }

    // ================================================================== news, version

    private void seedNews() {
        String[][] items = {
            {"春季养肝正当时：顺应时节的调养要点", "春季阳气升发，宜疏肝理气、早睡早起，饮食少酸多甘。"},
            {"失眠多梦怎么办？中医辨证调理思路", "从心脾两虚、肝郁化火、阴虚火旺等证型分析失眠的调理方法。"},
            {"三伏贴的适用人群与注意事项", "冬病夏治的代表疗法，适合虚寒体质的慢性咳喘、鼻炎患者。"},
            {"脾胃虚弱的常见表现及日常调护", "食少腹胀、大便溏薄、倦怠乏力，日常宜规律饮食、少食生冷。"},
            {"小儿积食的推拿与饮食建议", "清胃经、揉板门、摩腹等手法配合清淡饮食，缓解小儿积食。"},
            {"秋燥伤肺，润燥养阴有讲究", "秋季气候干燥，宜多食百合、银耳、梨等润肺生津之品。"},
            {"冬季进补：膏方的选择与服用方法", "膏方讲究一人一方，服用前应辨清体质，感冒发热时暂停。"},
            {"颈肩腰腿痛的针灸治疗进展", "针刺、电针与温针灸在慢性疼痛管理中的临床应用综述。"},
            {"中药煎煮的正确方法与常见误区", "浸泡时间、加水量、先煎后下与煎煮次数，一文说清。"},
            {"湿气重的信号与祛湿方法", "舌苔厚腻、身体困重、大便黏滞，可从健脾与运动入手。"},
            {"高血压患者的中医调养要点", "平肝潜阳、调畅情志、低盐饮食，配合规律监测血压。"},
            {"女性月经不调的中医认识", "从气血、冲任与肝脾肾的角度认识月经先期、后期与先后无定期。"},
            {"艾灸保健：常用穴位与操作要点", "足三里、关元、气海等常用保健穴位的定位与施灸注意事项。"},
            {"糖尿病的中西医结合管理", "在规范降糖基础上，中医药可改善症状与并发症风险。"},
            {"过敏性鼻炎的冬病夏治", "夏季阳气最旺时扶正固本，减少秋冬季鼻炎发作。"},
            {"常见药食同源食材一览", "山药、薏苡仁、枸杞子、大枣等药食两用食材的功效与用法。"},
            {"如何规范开具中药处方", "处方书写、剂量、配伍禁忌与特殊煎法的规范要求。"},
            {"线上问诊的沟通技巧与注意事项", "问诊要点、隐私保护与复诊随访，提升线上问诊质量。"},
        };
        LocalDateTime t = now().withHour(9).withMinute(30).withSecond(0);
        for (int i = 0; i < items.length; i++) {
            String id = String.valueOf(i + 1);
            news.add(rec("article_id", id, "article_img", "static/img/news-" + id + ".png",
                    "article_title", items[i][0], "summary", items[i][1],
                    "create_time", TS.format(t.minusDays(i * 2L).minusMinutes(i * 17L))));
        }
    }

    private Object newsList(Req r) {
        return page(r, news.stream().map(n -> newsJson(r, n, false)).toList());
    }

    private Object newsDetail(Req r) {
        Map<String, Object> n = find(news, "article_id", r.need("article_id", "缺少资讯ID"));
        if (n == null) throw fail("资讯不存在");
        return newsJson(r, n, true);
    }

    /** NewsBean. In the list article_content is the plain summary; in the detail a full HTML page. */
    private static Map<String, Object> newsJson(Req r, Map<String, Object> n, boolean full) {
        String img = abs(r, n.get("article_img"));
        String content = full ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{font-family:sans-serif;padding:12px;line-height:1.7;color:#333}"
                + "img{width:100%;border-radius:6px}.t{color:#999;font-size:13px}</style></head><body>"
                + "<h2>" + BackendPages.esc(n.get("article_title")) + "</h2>"
                + "<p class=\"t\">" + n.get("create_time") + "</p><img src=\"" + img + "\">"
                + "<p>" + BackendPages.esc(n.get("summary")) + "</p>"
                + "<p>本文为健康科普内容，仅供医生参考交流，不能替代面诊。具体诊疗请结合患者实际情况辨证施治。</p>"
                + "</body></html>"
                : (String) n.get("summary");
        return rec("article_id", n.get("article_id"), "article_img", img, "article_title", n.get("article_title"),
                "article_content", content, "create_time", n.get("create_time"));
    }

    /** Publishes a release: version/site answers it from now on. */
    public synchronized void publishVersion(int code, String name, boolean must, String changelog) {
        release = rec("version_platform", "android", "version_number", name, "version_xs_number", String.valueOf(code),
                "version_appname", "", "version_package", "", "version_status", "1", "version_must", must ? "1" : "0",
                "version_url", "static/app-" + name + ".apk", "version_created", nowTs(),
                "version_changelog", changelog);
    }

    /** The published release, or one describing the caller's own version: "no update". */
    private synchronized Object appVersion(Req r) {
        if (release != null) {
            Map<String, Object> out = new LinkedHashMap<>(release);
            out.put("version_url", abs(r, release.get("version_url")));
            return out;
        }
        String v = r.str("version_number", "");
        return new Reply(rec("version_platform", r.str("type", "android"), "version_number", v,
                "version_xs_number", "0", "version_appname", "", "version_package", "", "version_status", "1",
                "version_must", "0", "version_url", "", "version_created", nowTs(),
                "version_changelog", "当前已是最新版本"), "当前已是最新版本");
    }

    // ================================================================== profile, stats, messages

    private Object device(Req r) {
        for (String k : new String[]{"device_system", "device_system_version", "device_app_version",
                "device_model", "device_brand", "device_channel", "device_token"}) {
            String v = r.str(k);
            if (v != null) r.doctor.device.put(k, v);
        }
        return null;
    }

    /** The last place the doctor with this mobile uploaded (for tests); empty when none. */
    public synchronized Map<String, String> location(String mobile) {
        Doctor d = doctorsByMobile.get(mobile);
        return d == null ? Map.of() : new LinkedHashMap<>(d.location);
    }

    private Object location(Req r) {
        String lat = r.need("latitude", "缺少纬度"), lng = r.need("longitude", "缺少经度");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            throw fail("位置格式不正确");
        }
        r.doctor.location.put("province", r.str("province"));
        r.doctor.location.put("city", r.str("city"));
        r.doctor.location.put("latitude", lat);
        r.doctor.location.put("longitude", lng);
        return null;
    }

    private Object statistics(Req r) {
        Doctor d = r.doctor;
        long finished = d.appoints.stream().filter(a -> "2".equals(a.get("appoint_status"))).count();
        return rec("order_count", String.valueOf(d.orders.size()), "record_count", String.valueOf(finished),
                "tpl_count", String.valueOf(d.templates.size()), "user_count", String.valueOf(d.patients.size()));
    }

    private Object invite(Req r, String title, String desc, String kind) {
        return rec("title", title, "desc", desc, "img", r.base + "static/img/invite-" + kind + ".png",
                "link", inviteLink(r.base, kind, r.doctor.id));
    }

    static String inviteLink(String base, String kind, Object doctorId) {
        return base + "web/invite.html?type=" + kind + "&doctor_id=" + doctorId;
    }

    /** Adds a MessageBean for the doctor (shows up in message/count and message/pull). */
    public Map<String, Object> notify(Doctor d, String subjectId, String title, String content) {
        String ts = nowTs();
        Map<String, Object> m = rec("message_id", nextId(), "message_title", title, "message_content", content,
                "message_img", "", "message_type", subjectId, "message_action", "", "message_data", "",
                "message_target", String.valueOf(d.id), "message_status", "1", "message_read", null,
                "subject_id", subjectId, "doctor_id", String.valueOf(d.id), "expire_time", "",
                "send_time", ts, "create_time", ts);
        d.messages.add(0, m);
        return m;
    }

    /** Messages newer than lastTime ("yyyy-MM-dd HH:mm:ss"; empty = all), newest first. */
    private static List<Map<String, Object>> newerMessages(Doctor d, String lastTime) {
        if (lastTime == null || lastTime.isEmpty()) return d.messages;
        return d.messages.stream().filter(m -> m.get("create_time").toString().compareTo(lastTime) > 0).toList();
    }

    private Object messageSubjects(Req r) {
        String ids = r.str("subject_ids", "");
        List<Map<String, Object>> out = new ArrayList<>();
        if (ids.isEmpty()) {
            subjects.forEach(s -> out.add(subjectJson(r, s)));
        } else {
            for (String id : new LinkedHashSet<>(List.of(ids.split(",")))) {
                Map<String, Object> s = find(subjects, "subject_id", id.trim());
                if (s != null) out.add(subjectJson(r, s));
            }
        }
        return out;
    }

    private static Map<String, Object> subjectJson(Req r, Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<>(s);
        m.put("subject_img", abs(r, s.get("subject_img")));
        return m;
    }

    // ================================================================== patients and members

    private Map<String, Object> patient(Doctor d, String userId) {
        if (userId == null || userId.isEmpty()) throw fail("缺少患者ID");
        Map<String, Object> p = find(d.patients, "user_id", userId);
        if (p == null) throw fail("患者不存在");
        return p;
    }

    /** PatientBean: the stored record plus member_self (the "本人" member). */
    private static Map<String, Object> patientJson(Doctor d, Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("member_self", self(d, p));
        return m;
    }

    /** The patient's "本人" member, or null. */
    private static Map<String, Object> self(Doctor d, Map<String, Object> p) {
        return d.members.stream().filter(x -> p.get("user_id").equals(x.get("user_id"))
                && "本人".equals(x.get("member_relation"))).findFirst().orElse(null);
    }

    private Map<String, Object> addPatient(Doctor d, String name, Integer gender, Integer marital,
                                           String mobile, String age, String remark) {
        Map<String, Object> p = rec("user_id", nextId(), "user_nickname", name, "user_realname", name,
                "user_avatar", "", "user_gender", gender, "user_marital_status", marital, "user_mobile", mobile,
                "user_age", age, "user_birth", null, "user_remark", remark, "create_time", nowTs());
        d.patients.add(0, p);
        Map<String, Object> self = rec("create_time", p.get("create_time"), "member_id", nextId(),
                "user_id", p.get("user_id"), "member_relation", "本人", "is_fuzhen", "0", "order_id", null);
        syncSelf(self, p);
        d.members.add(self);
        return p;
    }

    private static void syncSelf(Map<String, Object> self, Map<String, Object> p) {
        self.put("member_name", p.get("user_nickname"));
        self.put("user_name", p.get("user_nickname"));
        self.put("member_avatar", p.get("user_avatar"));
        self.put("member_gender", p.get("user_gender") == null ? null : p.get("user_gender").toString());
        self.put("member_marital_status", p.get("user_marital_status") == null ? null : p.get("user_marital_status").toString());
        self.put("member_mobile", p.get("user_mobile"));
        self.put("member_age", p.get("user_age"));
        self.putIfAbsent("member_month", null);
        self.putIfAbsent("member_birth", null);
        self.putIfAbsent("member_address", null);
    }

    private Object patientList(Req r) {
        String kw = r.str("keyword", "");
        List<Map<String, Object>> list = r.doctor.patients.stream()
                .filter(p -> kw.isEmpty() || String.valueOf(p.get("user_nickname")).contains(kw)
                        || String.valueOf(p.get("user_realname")).contains(kw) || String.valueOf(p.get("user_mobile")).contains(kw))
                .map(p -> patientJson(r.doctor, p)).toList();
        return page(r, list);
    }

    /** doctor/user/save: creates (no user_id) or updates a patient; keeps the "本人" member in step. */
    private Object patientSave(Req r) {
        Doctor d = r.doctor;
        String userId = r.str("user_id", "");
        String name = r.str("user_nickname", r.str("user_realname", ""));
        if (name.isEmpty()) throw fail("请输入患者姓名");
        String mobile = r.str("user_mobile", "");
        if (!mobile.isEmpty() && !CN_MOBILE.matcher(mobile).matches()) throw fail("手机号格式不正确");
        for (Map<String, Object> other : d.patients) {
            if (!mobile.isEmpty() && mobile.equals(other.get("user_mobile")) && !other.get("user_id").equals(userId)) {
                throw fail("该手机号的患者已存在");
            }
        }
        Integer gender = r.intOrNull("user_gender"), marital = r.intOrNull("user_marital_status");
        Map<String, Object> p = userId.isEmpty()
                ? addPatient(d, name, null, null, "", null, null) : patient(d, userId);
        p.put("user_nickname", name);
        p.put("user_realname", r.str("user_realname", name));
        p.put("user_avatar", r.str("user_avatar", ""));
        p.put("user_gender", gender);
        p.put("user_marital_status", marital);
        p.put("user_mobile", mobile);
        p.put("user_age", blankToNull(r.str("user_age")));
        p.put("user_remark", r.str("user_remark", ""));
        filter(d.members, "user_id", p.get("user_id")).forEach(m -> m.put("user_name", name));
        Map<String, Object> self = self(d, p);
        if (self != null) syncSelf(self, p);
        return new Reply(patientJson(d, p), "保存成功");
    }

    private Object memberSave(Req r) {
        Doctor d = r.doctor;
        Map<String, Object> owner = patient(d, r.str("user_id"));
        String memberId = r.str("member_id", "");
        String name = r.need("member_name", "请输入成员姓名");
        String relation = r.need("member_relation", "请选择与患者的关系");
        Map<String, Object> m;
        if (memberId.isEmpty()) {
            if ("本人".equals(relation)) throw fail("该患者已有本人信息");
            m = rec("create_time", nowTs(), "member_id", nextId(), "user_id", owner.get("user_id"),
                    "is_fuzhen", "0", "order_id", null, "member_birth", null);
            d.members.add(m);
        } else {
            m = find(filter(d.members, "user_id", owner.get("user_id")), "member_id", memberId);
            if (m == null) throw fail("家庭成员不存在");
            if ("本人".equals(m.get("member_relation")) != "本人".equals(relation)) throw fail("不能修改与患者本人的关系");
        }
        m.put("member_name", name);
        m.put("user_name", owner.get("user_nickname"));
        m.put("member_avatar", r.str("member_avatar", ""));
        m.put("member_gender", blankToNull(r.str("member_gender")));
        m.put("member_marital_status", blankToNull(r.str("member_marital_status")));
        m.put("member_age", blankToNull(r.str("member_age")));
        m.put("member_month", blankToNull(r.str("member_month")));
        m.put("member_mobile", r.str("member_mobile", ""));
        m.put("member_address", r.str("member_address", ""));
        m.put("member_relation", relation);
        return new Reply(m, "保存成功");
    }

    private Object memberDelete(Req r) {
        Map<String, Object> m = find(r.doctor.members, "member_id", r.need("member_id", "缺少成员ID"));
        if (m == null) throw fail("家庭成员不存在");
        if ("本人".equals(m.get("member_relation"))) throw fail("不能删除患者本人");
        r.doctor.members.remove(m);
        return new Reply(rec(), "删除成功"); // BaseBean<Any>: the app's handler takes non-null data
    }

    /** A past order of the patient's "本人" member, finished, with its case (a four-herb decoction, seven doses). */
    private void addCase(Doctor d, Map<String, Object> p, String desc, String diagnosis, LocalDate day) {
        Map<String, Object> self = Objects.requireNonNull(self(d, p));
        String ts = DAY.format(day) + " 10:00:00", caseId = nextId(), id = nextId();
        List<Map<String, Object>> meds = new ArrayList<>();
        int goods = 0;
        for (String[] m : new String[][]{{"2", "15"}, {"3", "10"}, {"4", "15"}, {"5", "6"}}) {
            Map<String, Object> med = new LinkedHashMap<>(medicine(m[0]));
            med.put("m_num", Integer.parseInt(m[1]));
            goods += Integer.parseInt(med.get("m_price").toString()) * Integer.parseInt(m[1]) * 7;
            meds.add(med);
        }
        Map<String, Object> o = rec("order_id", Integer.parseInt(id), "order_number", "KY" + DAY.format(day).replace("-", "") + "100000" + id,
                "create_time", ts, "order_status", 4, "order_type", 1, "order_from", "doctor", "order_goods_amount", goods,
                "order_zh_amount", 0, "order_op_amount", 0, "order_express_amount", 0, "order_discount_amount", 0,
                "order_amount", goods, "order_give", "2", "is_fan", "0", "is_fuzhen", "0", "order_secret", 0,
                "order_visit_days", 0, "order_message", "", "order_pay_time", ts, "order_pay_type", "app",
                "order_pay_way", "wechat", "order_finish_time", ts, "case_id", Integer.parseInt(caseId));
        orderParts(o, p, List.of(rec("p_id", nextId(), "p_title", "处方1", "p_handle_type", "汤剂",
                "p_handle_subtype", "代煎", "p_num", "7", "p_day_times", "2", "p_times_eat", "150", "p_use_time", "饭后一小时服用",
                "p_pei", "0", "p_status", "1", "doctor_id", String.valueOf(d.id), "doctor_name", d.profile.get("doctor_name"),
                "user_id", p.get("user_id"), "user_realname", p.get("user_realname"), "create_time", ts, "medicals", meds)),
                rec("case_id", Integer.parseInt(caseId), "case_desc", desc, "case_diagnosis", diagnosis,
                "case_history", "", "case_allergy", "无", "case_images", List.of(rec("case_id", caseId, "case_img_id", nextId(),
                        "case_img_thumbnail", "static/img/case-" + caseId + ".png", "case_img_url", "static/img/case-" + caseId + ".png",
                        "create_time", ts, "user_id", p.get("user_id"))), "create_time", ts, "doctor_id", d.id, "user_id", p.get("user_id")),
                self, SHOPS.get(0));
        d.orders.add(o);
    }

    /** An order's case as the patient's history lists it (PatientMedicalHistoryBean), with the order's status now. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> caseOf(Map<String, Object> o) {
        Map<String, Object> c = new LinkedHashMap<>(o.get("user_case") instanceof Map<?, ?> m ? (Map<String, Object>) m : rec());
        Map<String, Object> member = o.get("member") instanceof Map<?, ?> m ? (Map<String, Object>) m : rec();
        c.put("order_id", String.valueOf(o.get("order_id")));
        c.put("order_status", String.valueOf(o.get("order_status")));
        c.put("order_time", o.get("create_time"));
        for (String k : List.of("member_name", "member_relation", "member_gender", "member_avatar")) c.put(k, member.get(k));
        return c;
    }

    // ================================================================== addresses, areas, uploads

    /** doctor/user/saveaddress: adds (no user_address_id) or edits one; either way with its region. */
    private Object addressSave(Req r) {
        Doctor d = r.doctor;
        Map<String, Object> owner = patient(d, r.str("user_id"));
        String id = r.str("user_address_id", "");
        String name = r.need("reciver_name", "请输入收货人姓名");
        String mobile = r.need("reciver_mobile", "请输入收货人手机号");
        if (!CN_MOBILE.matcher(mobile).matches()) throw fail("手机号格式不正确");
        String detail = r.need("address_detail", "请输入详细地址");
        Map<String, Object> a;
        if (id.isEmpty()) {
            a = rec("user_address_id", nextId(), "user_id", owner.get("user_id"));
        } else {
            a = find(filter(d.addresses, "user_id", owner.get("user_id")), "user_address_id", id);
            if (a == null) throw fail("地址不存在");
        }
        String district = r.str("district_code", "");
        if (!district.isEmpty()) {
            Map<String, Object> dist = find(AREAS, "code", district);
            Map<String, Object> city = dist == null ? null : find(AREAS, "code", dist.get("parent_code"));
            if (city == null || !city.get("code").equals(r.str("city_code"))
                    || !city.get("parent_code").equals(r.str("province_code"))) throw fail("所在地区不正确");
            for (String level : new String[]{"province", "city", "district"}) {
                Map<String, Object> area = find(AREAS, "code", r.str(level + "_code"));
                a.put(level + "_code", area.get("code"));
                a.put(level + "_name", area.get("name"));
            }
        } else {
            throw fail("请选择所在地区");
        }
        a.put("reciver_name", name);
        a.put("reciver_mobile", mobile);
        a.put("address_detail", detail);
        if (id.isEmpty()) {
            a.put("create_time", nowTs());
            d.addresses.add(0, a);
        }
        return new Reply(a, "保存成功");
    }

    private Object addressDelete(Req r) {
        Map<String, Object> a = find(r.doctor.addresses, "user_address_id", r.need("user_address_id", "缺少地址ID"));
        if (a == null) throw fail("地址不存在");
        r.doctor.addresses.remove(a);
        return new Reply(rec(), "删除成功"); // BaseBean<Any>: the app's handler takes non-null data
    }

    /** Province/city/county records (ProvinceBean, CityBean, DistrictBean): a few GB/T 2260 codes. */
    static final List<Map<String, Object>> AREAS = new ArrayList<>();
    static {
        String[][] tree = {
            {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110102", "西城区", "110105", "朝阳区"},
            {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310104", "徐汇区", "310115", "浦东新区"},
            {"330000", "浙江省", "330100", "杭州市", "330102", "上城区", "330106", "西湖区"},
            {"330000", "浙江省", "330200", "宁波市", "330203", "海曙区", "330212", "鄞州区"},
            {"440000", "广东省", "440100", "广州市", "440104", "越秀区", "440106", "天河区"},
            {"440000", "广东省", "440300", "深圳市", "440304", "福田区", "440305", "南山区"},
        };
        for (String[] t : tree) {
            if (find(AREAS, "code", t[0]) == null) AREAS.add(rec("code", t[0], "level", "1", "name", t[1], "parent_code", "0"));
            AREAS.add(rec("code", t[2], "level", "2", "name", t[3], "parent_code", t[0]));
            for (int i = 4; i < t.length; i += 2) AREAS.add(rec("code", t[i], "level", "3", "name", t[i + 1], "parent_code", t[2]));
        }
    }

    private static List<Map<String, Object>> areasUnder(String parent) {
        List<Map<String, Object>> list = filter(AREAS, "parent_code", parent);
        if (list.isEmpty()) throw fail("地区不存在");
        return list;
    }

    /** common/image/upload: the multipart part "image" is kept and served back (UploadImageBean). */
    private Object imageUpload(Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) throw fail("请选择图片");
        byte[] file = multipartFile(r.body, ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1), "image");
        if (file == null || file.length == 0) throw fail("请选择图片");
        String path = "static/upload/" + server.saveUpload(file, file.length > 3 && (file[0] & 0xff) == 0x89 ? "png" : "jpg");
        return new Reply(rec("imageUrl", r.base + path, "imagePath", path, "extra", null), "上传成功");
    }

    /** The bytes of the multipart part with the given name, or null. */
    private static byte[] multipartFile(byte[] body, byte[] boundary, String name) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = headEnd < 0 ? -1 : indexOf(body, boundary, headEnd);
            if (next < 0) return null;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, headEnd + 4, next - 2); // minus CRLF
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ================================================================== schedule and appointments

    private Object scheduleApply(Req r) {
        Doctor d = r.doctor;
        if (d.scheduleApply == null) { // the stand-in approves at once
            String ts = nowTs();
            d.scheduleApply = rec("apply_status", 1, "apply_time", ts, "check_time", ts,
                    "doctor_id", d.id, "schedule_apply_id", Integer.parseInt(nextId()));
            notify(d, "1", "预约功能已开通", "您的在线预约功能已开通，患者可按排班预约问诊。");
        }
        return new Reply(d.scheduleApply, "申请成功");
    }

    private Object scheduleSave(Req r) {
        Map<String, Object> s = new LinkedHashMap<>(r.doctor.scheduleSetting); // committed only if valid
        for (String k : new String[]{"am_start_time", "am_end_time", "pm_start_time", "pm_end_time"}) {
            String v = r.str(k);
            if (v == null || v.isEmpty()) continue;
            if (!HH_MM_SS.matcher(v).matches()) throw fail("时间格式不正确: " + v);
            s.put(k, v);
        }
        Integer interval = r.intOrNull("time_interval"), total = r.intOrNull("total_num");
        if (interval != null) {
            if (interval <= 0) throw fail("时间间隔必须大于0");
            s.put("time_interval", interval);
        }
        if (total != null) {
            if (total < 0) throw fail("预约人数不能小于0");
            s.put("total_num", total);
        }
        if (s.get("am_start_time").toString().compareTo(s.get("am_end_time").toString()) >= 0
                || s.get("pm_start_time").toString().compareTo(s.get("pm_end_time").toString()) >= 0) {
            throw fail("结束时间必须晚于开始时间");
        }
        r.doctor.scheduleSetting.putAll(s);
        return new Reply(rec(), "保存成功");
    }

    /** Days from today within which a day's working time can no longer be changed. */
    static final int SCHEDULE_DAYS = 2;
    static final List<String> SCHEDULE_TYPES = List.of("ALL", "AM", "PM", "REST");

    private LocalDate day(Req r, String key, String missing) {
        try {
            return LocalDate.parse(r.need(key, missing), DAY);
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("日期格式不正确");
        }
    }

    /** DoctorScheduleCalendarBean: the days set between begin_date and end_date (unset days are all-day). */
    private Object scheduleCalendar(Req r) {
        LocalDate begin = day(r, "begin_date", "缺少开始日期"), end = day(r, "end_date", "缺少结束日期");
        List<Map<String, Object>> dates = r.doctor.scheduleDates.values().stream().filter(m -> {
            LocalDate d = LocalDate.parse((String) m.get("schedule_date"), DAY);
            return !d.isBefore(begin) && !d.isAfter(end);
        }).toList();
        return rec("schedule_data", rec("schedule_dates", dates, "schedule_days", SCHEDULE_DAYS),
                "schedule_set", r.doctor.scheduleSetting);
    }

    /** Sets one day's working time; days up to SCHEDULE_DAYS from today are locked. */
    private Object scheduleDateSet(Req r) {
        LocalDate date = day(r, "schedule_date", "缺少排班日期");
        String type = r.need("schedule_type", "缺少排班类型");
        if (!SCHEDULE_TYPES.contains(type)) throw fail("排班类型不正确");
        if (!date.isAfter(LocalDate.now().plusDays(SCHEDULE_DAYS))) throw fail(SCHEDULE_DAYS + "天内的排班不可修改");
        Map<String, Object> m = r.doctor.scheduleDates.computeIfAbsent(DAY.format(date), k -> rec(
                "create_time", nowTs(), "doctor_id", String.valueOf(r.doctor.id), "schedule_date", k,
                "schedule_date_id", nextId(), "schedule_status", "1"));
        m.put("schedule_type", type);
        return new Reply(rec(), "设置成功");
    }

    /** DoctorScheduleDateInfoBean: the day's appointment slots, by the setting's interval, in its working time. */
    private Object scheduleDateInfo(Req r) {
        String date = DAY.format(day(r, "schedule_date", "缺少排班日期"));
        Map<String, Object> set = r.doctor.scheduleSetting, m = r.doctor.scheduleDates.get(date);
        String type = m == null ? "ALL" : (String) m.get("schedule_type");
        List<Map<String, Object>> times = new ArrayList<>();
        int step = (Integer) set.get("time_interval");
        for (String half : new String[]{"AM", "PM"}) {
            if (!type.equals("ALL") && !type.equals(half)) continue;
            String k = half.toLowerCase();
            java.time.LocalTime t = java.time.LocalTime.parse((String) set.get(k + "_start_time"));
            java.time.LocalTime stop = java.time.LocalTime.parse((String) set.get(k + "_end_time"));
            for (; !t.plusMinutes(step).isAfter(stop); t = t.plusMinutes(step)) {
                String b = date + " " + t, e = date + " " + t.plusMinutes(step);
                long taken = r.doctor.appoints.stream().filter(a -> (b + ":00").equals(a.get("begin_time"))).count();
                times.add(rec("appoint_num", String.valueOf(taken), "begin_time", b + ":00", "create_time", nowTs(),
                        "doctor_id", String.valueOf(r.doctor.id), "end_time", e + ":00", "schedule_date", date,
                        "schedule_id", date.replace("-", "") + t.toString().replace(":", ""), "schedule_status", "1",
                        "total_num", String.valueOf(set.get("total_num"))));
            }
        }
        return rec("schedule_times", times);
    }

    private void addAppoint(Doctor d, Map<String, Object> patient, LocalDate day, String begin, String end) {
        String ts = nowTs();
        Map<String, Object> self = Objects.requireNonNull(self(d, patient));
        long sameDay = d.appoints.stream().filter(a -> DAY.format(day).equals(a.get("appoint_date"))).count();
        Map<String, Object> a = rec("appoint_id", nextId(), "appoint_date", DAY.format(day), "appoint_fee", "2000",
                "appoint_number", DAY.format(day).replace("-", "") + String.format("%04d", seq),
                "appoint_rand", String.valueOf(sameDay + 1), "appoint_status", "1", "begin_time", DAY.format(day) + " " + begin + ":00",
                "end_time", DAY.format(day) + " " + end + ":00", "clinic_name", "线上问诊", "create_time", ts, "doctor_id", String.valueOf(d.id),
                "finish_time", null, "member_id", self.get("member_id"), "pay_time", ts, "pay_type", "app",
                "pay_way", "wechat", "schedule_id", "", "user_id", patient.get("user_id"));
        d.appoints.add(a);
        notify(d, "2", "新的预约", patient.get("user_nickname") + " 预约了 " + DAY.format(day) + " " + begin + " 的问诊");
    }

    /** Appointments on a date ("yyyy-MM-dd"; null/empty = all), by date and time. */
    private static List<Map<String, Object>> appointsOn(Doctor d, String date) {
        return d.appoints.stream().filter(a -> date == null || date.isEmpty() || date.equals(a.get("appoint_date")))
                .sorted(Comparator.comparing(a -> a.get("appoint_date") + " " + a.get("begin_time"))).toList();
    }

    /** DoctorAppointBean: the stored appointment plus the patient's current user_* fields. */
    private static Map<String, Object> appointJson(Doctor d, Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        Map<String, Object> p = find(d.patients, "user_id", a.get("user_id"));
        for (String k : new String[]{"user_age", "user_avatar", "user_gender", "user_mobile", "user_nickname", "user_realname"}) {
            Object v = p == null ? null : p.get(k);
            m.put(k, v == null ? null : v.toString());
        }
        return m;
    }

    private Map<String, Object> appoint(Req r) {
        Map<String, Object> a = find(r.doctor.appoints, "appoint_id", r.need("appoint_id", "缺少预约ID"));
        if (a == null) throw fail("预约不存在");
        return a;
    }

    private Object appointCount(Req r) {
        List<Map<String, Object>> list = appointsOn(r.doctor, r.str("date", DAY.format(LocalDate.now()))); // no date: today's
        return rec("count_total", String.valueOf(list.size()),
                "count_wait", String.valueOf(list.stream().filter(a -> "1".equals(a.get("appoint_status"))).count()),
                "count_finish", String.valueOf(list.stream().filter(a -> "2".equals(a.get("appoint_status"))).count()));
    }

    private Object appointDetail(Req r) {
        Map<String, Object> a = appoint(r);
        Map<String, Object> p = find(r.doctor.patients, "user_id", a.get("user_id"));
        return rec("user", p == null ? null : patientJson(r.doctor, p), "user_appoint", appointJson(r.doctor, a),
                "user_member", find(r.doctor.members, "member_id", a.get("member_id")));
    }

    /** Marks the appointment seen ("2"), credits its fee to the wallet and counts the visit. */
    private Object appointFinish(Req r) {
        Doctor d = r.doctor;
        Map<String, Object> a = appoint(r);
        if ("2".equals(a.get("appoint_status"))) throw fail("该预约已完成");
        if (!"1".equals(a.get("appoint_status"))) throw fail("该预约当前不能完成");
        a.put("appoint_status", "2");
        a.put("finish_time", nowTs());
        long fee = Long.parseLong(String.valueOf(a.get("appoint_fee")));
        credit(d, fee, "问诊收入");
        d.profile.put("doctor_visited_num", ((Integer) d.profile.get("doctor_visited_num")) + 1);
        return new Reply(null, "已完成");
    }

    private Object appointLog(Req r) {
        Map<String, Object> a = appoint(r);
        r.doctor.appointLogs.add(rec("log_id", nextId(), "appoint_id", a.get("appoint_id"),
                "log_type", r.str("log_type", ""), "log_desc", r.str("log_desc", ""), "create_time", nowTs()));
        return null;
    }

    // ================================================================== video consultation

    /** RoomTokenBean: a token to the doctor's own room, in Qiniu's form (read by the RTC stand-in); expire_time in epoch seconds. */
    private Object roomToken(Req r) {
        long expire = System.currentTimeMillis() / 1000 + 2 * 3600;
        return rec("doctor_id", String.valueOf(r.doctor.id), "room_token", qiniuToken(r.doctor, "doctor_" + r.doctor.id, expire),
                "expire_time", String.valueOf(expire));
    }

    private String qiniuToken(Doctor d, String userId, long expire) {
        String claims = BackendServer.json(rec("appId", "stub", "roomName", "doctor_" + d.id, "userId", userId,
                "expireAt", expire, "permission", "user"));
        // The three parts follow Qiniu's room token, access key, sign and URL-safe Base64 room
        // access JSON, but the access key is the fixed text stub and the sign is random hex, where
        // Qiniu's sign is the URL-safe Base64 HMAC-SHA1 of the encoded room access under the
        // secret key.
        return "stub:" + hex(10) + ":" + java.util.Base64.getUrlEncoder().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
    }

    /** A token that lets the patient with this user_id join the room of the doctor with this mobile, as the patients' app would get it (for tests). */
    public synchronized String patientRoomToken(String mobile, String userId) {
        return qiniuToken(doctorsByMobile.get(mobile), "user_" + userId, System.currentTimeMillis() / 1000 + 3600);
    }

    /** The appointments of the doctor with this mobile, by date and time (for tests). */
    public synchronized List<Map<String, Object>> appoints(String mobile) {
        return appointsOn(doctorsByMobile.get(mobile), null);
    }

    /** The appointment log the doctor with this mobile has written, oldest first (for tests). */
    public synchronized List<Map<String, Object>> appointLogs(String mobile) {
        return new ArrayList<>(doctorsByMobile.get(mobile).appointLogs);
    }

    // ================================================================== medicine library

    private void seedMedicines() {
        // name, pinyin initials, processing method, effect, taboo, default dose, dose limit, price (fen/g), stock (g)
        String[][] items = {
            {"黄芪", "hq", "无", "补气升阳，固表止汗，利水消肿，托毒生肌", "表实邪盛、阴虚阳亢者慎用", "15", "30", "12", "5000"},
            {"党参", "dc", "无", "补脾益肺，养血生津", "不宜与藜芦同用", "15", "30", "18", "3000"},
            {"白术", "bz", "无", "健脾益气，燥湿利水，止汗，安胎", "阴虚燥渴者慎用", "10", "15", "15", "4000"},
            {"茯苓", "fl", "无", "利水渗湿，健脾，宁心", "", "15", "25", "10", "6000"},
            {"甘草", "gc", "无", "补脾益气，清热解毒，祛痰止咳，缓急止痛，调和诸药", "不宜与海藻、京大戟、红大戟、甘遂、芫花同用", "6", "10", "6", "8000"},
            {"当归", "dg", "无", "补血活血，调经止痛，润肠通便", "湿盛中满、大便溏泄者忌服", "10", "15", "25", "3000"},
            {"川芎", "cx", "无", "活血行气，祛风止痛", "阴虚火旺、月经过多者慎用", "6", "10", "20", "2500"},
            {"白芍", "bs", "无", "养血调经，敛阴止汗，柔肝止痛，平抑肝阳", "不宜与藜芦同用", "10", "15", "14", "3500"},
            {"熟地黄", "sdh", "无", "补血滋阴，益精填髓", "脾胃虚弱、气滞痰多、腹满便溏者忌服", "15", "30", "12", "3000"},
            {"人参", "rs", "另煎", "大补元气，复脉固脱，补脾益肺，生津养血，安神益智", "不宜与藜芦、五灵脂同用", "6", "9", "300", "500"},
            {"附子", "fz", "先煎", "回阳救逆，补火助阳，散寒止痛", "孕妇慎用；不宜与半夏、瓜蒌、贝母、白蔹、白及同用", "9", "15", "30", "800"},
            {"薄荷", "bh", "后下", "疏散风热，清利头目，利咽，透疹，疏肝行气", "体虚多汗者不宜使用", "5", "6", "8", "2000"},
            {"砂仁", "sr", "后下", "化湿开胃，温脾止泻，理气安胎", "阴虚血燥者慎用", "5", "6", "60", "1000"},
            {"车前子", "cqz", "包煎", "清热利尿通淋，渗湿止泻，明目，祛痰", "孕妇及肾虚精滑者慎用", "10", "15", "10", "2500"},
            {"旋覆花", "xfh", "包煎", "降气，消痰，行水，止呕", "阴虚劳嗽、津伤燥咳者忌用", "9", "9", "16", "1500"},
            {"阿胶", "ej", "烊化", "补血滋阴，润燥，止血", "脾胃虚弱者慎用", "6", "15", "400", "600"},
            {"三七粉", "sqf", "冲服", "散瘀止血，消肿定痛", "孕妇慎用", "2", "3", "350", "800"},
            {"龙骨", "lg", "先煎", "镇惊安神，平肝潜阳，收敛固涩", "湿热积滞者不宜使用", "15", "30", "8", "3000"},
            {"牡蛎", "ml", "先煎", "重镇安神，潜阳补阴，软坚散结", "", "15", "30", "6", "3000"},
            {"陈皮", "cp", "无", "理气健脾，燥湿化痰", "", "6", "10", "9", "4000"},
            {"法半夏", "fbx", "无", "燥湿化痰，降逆止呕，消痞散结", "不宜与川乌、草乌、附子同用", "9", "9", "22", "2000"},
            {"柴胡", "ch", "无", "疏散退热，疏肝解郁，升举阳气", "肝阳上亢、阴虚火旺者慎用", "6", "10", "26", "2500"},
            {"黄芩", "hq", "无", "清热燥湿，泻火解毒，止血，安胎", "脾胃虚寒者不宜使用", "10", "10", "15", "3000"},
            {"黄连", "hl", "无", "清热燥湿，泻火解毒", "脾胃虚寒者忌用；阴虚津伤者慎用", "3", "5", "80", "1000"},
            {"金银花", "jyh", "无", "清热解毒，疏散风热", "脾胃虚寒及气虚疮疡脓清者忌用", "10", "15", "30", "2000"},
            {"连翘", "lq", "无", "清热解毒，消肿散结，疏散风热", "脾胃虚寒及气虚脓清者不宜用", "10", "15", "20", "2000"},
            {"枸杞子", "gqz", "无", "滋补肝肾，益精明目", "脾虚便溏者慎用", "10", "15", "18", "4000"},
            {"大枣", "dz", "无", "补中益气，养血安神", "湿盛中满者忌用", "10", "15", "4", "5000"},
            {"生姜", "sj", "无", "解表散寒，温中止呕，化痰止咳", "阴虚内热者忌用", "6", "10", "3", "3000"},
            {"酸枣仁", "szr", "打碎", "养心补肝，宁心安神，敛汗，生津", "", "15", "20", "90", "1200"},
            {"桂枝", "gz", "无", "发汗解肌，温通经脉，助阳化气，平冲降气", "温热病、阴虚阳盛者忌用；孕妇慎用", "6", "10", "7", "3000"},
            {"麻黄", "mh", "无", "发汗散寒，宣肺平喘，利水消肿", "表虚自汗、阴虚盗汗及肺肾虚喘者慎用", "6", "9", "12", "0"},
            {"川贝母", "cbm", "打粉", "清热润肺，化痰止咳，散结消痈", "不宜与川乌、草乌、附子同用", "3", "6", "500", "300"},
        };
        String ts = TS.format(now().minusDays(90));
        for (int i = 0; i < items.length; i++) {
            String[] m = items[i];
            String id = String.valueOf(i + 1);
            medicines.add(rec("m_id", id, "m_name", m[0], "m_fullname", m[0] + m[1], "m_letters", m[1], "m_op", m[2],
                    "m_img", "static/img/medicine-" + id + ".png", "m_desc", m[3], "m_price", m[7],
                    "m_cost", String.valueOf(Integer.parseInt(m[7]) * 7 / 10), "m_stock", m[8], "m_limit", m[6],
                    "m_unit", "g", "m_default", m[5], "m_taboo", m[4], "m_remark", "", "create_time", ts));
        }
    }

    private Map<String, Object> medicine(String id) {
        Map<String, Object> m = find(medicines, "m_id", id);
        if (m == null) throw fail("药材不存在");
        return m;
    }

    private static Map<String, Object> medicineJson(Req r, Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("m_img", abs(r, m.get("m_img")));
        return out;
    }

    /** Paged library; a keyword matches the name, the full name or the pinyin initials (any case). */
    private Object medicineList(Req r) {
        String kw = r.str("keyword", "").toLowerCase();
        return page(r, medicines.stream()
                .filter(m -> kw.isEmpty() || m.get("m_name").toString().contains(kw)
                        || m.get("m_fullname").toString().toLowerCase().contains(kw)
                        || m.get("m_letters").toString().contains(kw))
                .map(m -> medicineJson(r, m)).toList());
    }

    /** StockInfoBean per asked id, in the asked order; "-1" for a medicine the pharmacy doesn't carry. */
    private Object stockInfo(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : new LinkedHashSet<>(List.of(r.need("m_ids", "缺少药材ID").split(",")))) {
            Map<String, Object> m = find(medicines, "m_id", id.trim());
            out.add(rec("m_id", id.trim(), "m_name", m == null ? null : m.get("m_name"),
                    "m_stock_num", m == null ? "-1" : m.get("m_stock")));
        }
        return out;
    }

    /** The pharmacies a prescription can be sent to (ShopBean), by city. */
    static final List<Map<String, Object>> SHOPS = List.of(
            shop("1", "康源大药房（五一店）", "湖南省", "长沙市", "芙蓉区", "五一大道 168 号", "0731-84001234"),
            shop("2", "康源大药房（河西店）", "湖南省", "长沙市", "岳麓区", "麓山南路 32 号", "0731-88805678"),
            shop("3", "康源国医馆药房", "湖北省", "武汉市", "江汉区", "解放大道 688 号", "027-85551234"));

    private static Map<String, Object> shop(String id, String name, String province, String city, String district,
                                            String location, String tel) {
        return rec("shop_id", id, "shop_name", name, "province", province, "city", city, "district", district,
                "location", location, "shop_tel", tel, "shop_contact", "店长", "shop_img", "", "shop_remark", "",
                "shop_status", "1", "work_time", "08:30-21:00", "shop_type", "1");
    }

    // ================================================================== prescriptions and orders

    static final Pattern TABOO = Pattern.compile("不宜与(.+?)同用");
    static final int ORDER_UNPAID = 0;

    /** The prescription a request carries as fastjson text in `data` (PrescribeDataBean). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> prescriptionData(Req r) {
        Object v = JsonIn.parse(r.need("data", "缺少处方数据"), "处方数据格式不正确");
        if (!(v instanceof Map)) throw fail("处方数据格式不正确");
        return (Map<String, Object>) v;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object v) {
        return v instanceof List<?> l ? (List<Map<String, Object>>) l : List.of();
    }

    private static int cents(Object v) {
        String s = v == null ? "" : v.toString().trim();
        if (s.isEmpty()) return 0;
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw fail("金额格式不正确"); }
    }

    private static String titleOf(Map<String, Object> p, int index) {
        Object t = p.get("p_title_name");
        return t == null || t.toString().isEmpty() ? "处方" + (index + 1) : t.toString();
    }

    /**
     * doctor/order/check: per prescription, the medicines whose amount passes the library's upper
     * limit and the pairs that the library says not to use together. Nothing found is answered as a
     * failure (the app then goes straight on to the submit page); findings come back as data.
     */
    private Object orderCheck(Req r) {
        List<Map<String, Object>> limited = new ArrayList<>(), notAllow = new ArrayList<>();
        List<Map<String, Object>> ps = maps(prescriptionData(r).get("prescriptions"));
        for (int n = 0; n < ps.size(); n++) {
            List<Map<String, Object>> meds = new ArrayList<>();
            for (Map<String, Object> sent : maps(ps.get(n).get("medical_list"))) {
                Map<String, Object> m = find(medicines, "m_id", sent.get("m_id"));
                if (m != null) meds.add(rec("lib", m, "num", cents(sent.get("m_num"))));
            }
            List<String> over = new ArrayList<>(), clash = new ArrayList<>();
            Set<String> pairs = new LinkedHashSet<>();
            for (Map<String, Object> a : meds) {
                Map<?, ?> lib = (Map<?, ?>) a.get("lib");
                int limit = Integer.parseInt(lib.get("m_limit").toString());
                if ((int) a.get("num") > limit) over.add(lib.get("m_name") + " " + a.get("num") + "g（上限" + limit + "g）");
                Matcher t = TABOO.matcher(lib.get("m_taboo").toString());
                if (!t.find()) continue;
                for (String name : t.group(1).split("、")) {
                    for (Map<String, Object> b : meds) {
                        String other = ((Map<?, ?>) b.get("lib")).get("m_name").toString();
                        String self = lib.get("m_name").toString();
                        if (b != a && other.contains(name)
                                && pairs.add(self.compareTo(other) < 0 ? self + "|" + other : other + "|" + self)) {
                            clash.add(self + "与" + other + "不宜同用");
                        }
                    }
                }
            }
            if (!clash.isEmpty()) notAllow.add(rec("label", titleOf(ps.get(n), n), "not_allow", clash));
            if (!over.isEmpty()) limited.add(rec("label", titleOf(ps.get(n), n), "limited", over));
        }
        if (limited.isEmpty() && notAllow.isEmpty()) throw fail("处方检查无异常");
        return new Reply(rec("medical_limited", limited, "medical_not_allow", notAllow), "请确认以下药材");
    }

    private static Map<String, Object> address(Doctor d, String id) {
        Map<String, Object> a = find(d.addresses, "user_address_id", id);
        if (a == null) throw fail("请选择收货地址");
        return a;
    }

    /** Express fee in fen: within the provinces the pharmacies are in 800, elsewhere 1500. */
    private static int expressFee(Map<String, Object> a) {
        Object province = a.get("province_name");
        return SHOPS.stream().anyMatch(s -> s.get("province").equals(province)) ? 800 : 1500;
    }

    private static Map<String, Object> order(Doctor d, String key, String value) {
        Map<String, Object> o = find(d.orders, key, value);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    /**
     * doctor/order/add: the prescription becomes an unpaid order of the doctor (PrescribeOrderBean's
     * fields and, under their own keys, PrescribeOrderDetailBean's parts). The medicine amount is
     * counted here from the library's prices; the fees are the ones the doctor set.
     */
    private Object orderAdd(Req r) {
        Doctor d = r.doctor;
        Map<String, Object> data = prescriptionData(r);
        Map<String, Object> user = patient(d, data.get("user_id") == null ? null : data.get("user_id").toString());
        List<Map<String, Object>> ps = maps(data.get("prescriptions"));
        if (ps.isEmpty()) throw fail("请添加处方");
        String give = String.valueOf(data.get("order_give"));
        Map<String, Object> shop = find(SHOPS, "shop_id", data.get("shop_id"));
        Map<String, Object> addr = null;
        if (give.equals("1")) {
            addr = address(d, data.get("user_address_id") == null ? null : data.get("user_address_id").toString());
            if (!user.get("user_id").equals(addr.get("user_id"))) throw fail("请选择收货地址");
        } else if (!give.equals("2")) {
            throw fail("请选择取件方式");
        }
        if (shop == null) throw fail("请选择药房");
        String ts = nowTs(), id = nextId();
        int goods = 0;
        List<Map<String, Object>> prescriptions = new ArrayList<>();
        for (int n = 0; n < ps.size(); n++) {
            Map<String, Object> p = ps.get(n);
            List<Map<String, Object>> meds = new ArrayList<>();
            int sum = 0;
            for (Map<String, Object> sent : maps(p.get("medical_list"))) {
                Map<String, Object> m = new LinkedHashMap<>(medicine(String.valueOf(sent.get("m_id"))));
                int num = cents(sent.get("m_num"));
                if (num <= 0) throw fail(m.get("m_name") + "用量不能为0");
                m.put("m_num", num);
                m.put("m_img", abs(r, m.get("m_img")));
                sum += Integer.parseInt(m.get("m_price").toString()) * num;
                meds.add(m);
            }
            if (meds.isEmpty()) throw fail("请添加" + titleOf(p, n) + "药材");
            int doses = Math.max(1, cents(p.get("p_num")));
            goods += sum * doses;
            Map<String, Object> out = rec("p_id", nextId(), "p_title", titleOf(p, n), "p_type", p.get("p_type"),
                    "p_handle_type", p.get("p_handle_type"), "p_handle_subtype", p.get("p_handle_subtype"),
                    "p_num", p.get("p_num"), "p_day_times", p.get("p_day_times"), "p_times_eat", p.get("p_times_eat"),
                    "p_use_time", p.get("p_use_time"), "p_taboo", p.get("p_taboo"), "p_pei", p.get("p_pei"),
                    "p_remark", p.get("p_remark"), "p_dai", null, "p_desc", null, "p_status", "1",
                    "doctor_id", String.valueOf(d.id), "doctor_name", d.profile.get("doctor_name"), "doctor_sign", null,
                    "user_id", user.get("user_id"), "user_realname", user.get("user_realname"), "create_time", ts,
                    "medicals", meds);
            prescriptions.add(out);
        }
        int zh = cents(data.get("order_zh_amount")), op = cents(data.get("order_op_amount"));
        int express = addr == null ? 0 : expressFee(addr);
        Map<String, Object> sentCase = data.get("user_case") instanceof Map<?, ?> ? maps(List.of(data.get("user_case"))).get(0) : rec();
        String caseId = nextId();
        List<Map<String, Object>> images = new ArrayList<>();
        for (Object img : sentCase.get("case_images") instanceof List<?> l ? l : List.of()) {
            images.add(rec("case_id", caseId, "case_img_id", nextId(), "case_img_thumbnail", img, "case_img_url", img,
                    "create_time", ts, "user_id", user.get("user_id")));
        }
        Map<String, Object> o = rec("order_id", Integer.parseInt(id),
                "order_number", "KY" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(now()) + id,
                "create_time", ts, "order_status", ORDER_UNPAID, "order_type", 1, "order_from", "doctor",
                "order_goods_amount", goods, "order_zh_amount", zh, "order_op_amount", op, "order_express_amount", express,
                "order_discount_amount", 0, "order_amount", goods + zh + op + express,
                "order_give", give, "is_fan", data.get("is_fan"), "is_fuzhen", data.get("is_fuzhen"),
                "order_secret", cents(data.get("order_secret")), "order_visit_days", cents(data.get("order_visit_days")),
                "order_message", "", "order_pay_number", null, "order_pay_time", null, "order_pay_type", null,
                "order_pay_way", null, "order_cancel_time", null, "order_express_time", null, "order_finish_time", null,
                "order_receive_time", null, "case_id", Integer.parseInt(caseId),
                "receiver_name", addr == null ? null : addr.get("reciver_name"),
                "receiver_mobile", addr == null ? null : addr.get("reciver_mobile"),
                "receiver_province", addr == null ? null : addr.get("province_name"),
                "receiver_city", addr == null ? null : addr.get("city_name"),
                "receiver_district", addr == null ? null : addr.get("district_name"),
                "receiver_address", addr == null ? null : addr.get("address_detail"));
        Map<String, Object> member = find(filter(d.members, "user_id", user.get("user_id")), "member_id", data.get("member_id"));
        orderParts(o, user, prescriptions, rec("case_id", Integer.parseInt(caseId), "case_desc", sentCase.get("case_desc"),
                "case_diagnosis", sentCase.get("case_diagnosis"), "case_history", sentCase.get("case_history"),
                "case_allergy", sentCase.get("case_allergy"), "case_images", images, "create_time", ts,
                "doctor_id", d.id, "user_id", user.get("user_id")), member, shop);
        d.orders.add(0, o);
        return new Reply(o, "提交成功");
    }

    /** An order's patient fields (PrescribeOrderBean) and, under their own keys, PrescribeOrderDetailBean's parts, no payment yet. */
    private static void orderParts(Map<String, Object> o, Map<String, Object> user, List<Map<String, Object>> prescriptions,
                                   Map<String, Object> userCase, Map<String, Object> member, Map<String, Object> shop) {
        for (String k : new String[]{"user_id", "user_avatar", "user_birth", "user_gender", "user_height", "user_mobile",
                "user_nickname", "user_realname", "user_weight"}) o.put(k, user.get(k));
        o.put("prescriptions", prescriptions);
        o.put("user", new LinkedHashMap<>(user));
        o.put("user_case", userCase);
        o.put("member", member == null ? null : new LinkedHashMap<>(member));
        o.put("shop", shop);
        o.put("pay_records", new ArrayList<Map<String, Object>>());
    }

    /** The orders of the doctor with this mobile, newest first (for tests). */
    public synchronized List<Map<String, Object>> orders(String mobile) {
        Doctor d = doctorsByMobile.get(mobile);
        return d == null ? List.of() : new ArrayList<>(d.orders);
    }

    /**
     * doctor/order/pay: a payment of an unpaid order by WeChat or Alipay, in the app or by a QR code.
     * Each is kept as the order's pay record, unpaid: no wallet answers here, so none becomes paid.
     */
    @SuppressWarnings("unchecked")
    private Object orderPay(Req r) {
        Map<String, Object> o = order(r.doctor, "order_number", r.need("order_number", "缺少订单号"));
        if (!Objects.equals(o.get("order_status"), ORDER_UNPAID)) throw fail("订单无需支付");
        String type = r.str("pay_type", ""), way = r.str("pay_way", "");
        if (!type.equals("app") && !type.equals("qrcode") || !way.equals("wechat") && !way.equals("alipay")) {
            throw fail("支付方式不正确");
        }
        String trade = o.get("order_number") + "-" + hex(4);
        ((List<Map<String, Object>>) o.get("pay_records")).add(rec("out_trade_no", trade, "pay_type", type,
                "pay_way", way, "amount", o.get("order_amount"), "paid", false, "create_time", nowTs()));
        // code_url has the form of a WeChat Pay Native payment code, but pr is random hex made
        // here rather than a code issued by WeChat Pay.
        if (type.equals("qrcode") && way.equals("wechat")) return rec("code_url", "weixin://wxpay/bizpayurl?pr=" + hex(8));
        if (type.equals("qrcode")) return rec("code", "10000", "httpBody", null, "msg", "Success", "outTradeNo", trade,
                "qrCode", "https://qr.alipay.com/" + hex(12), "subCode", null, "subMsg", null);
        // In WeChat Pay's app payment the appid is the merchant's registered app, prepayid comes
        // from WeChat Pay's order API and sign is computed over the other fields; here appid,
        // prepayid, noncestr and sign are all random hex.
        if (way.equals("wechat")) return rec("appid", "wx" + hex(8), "noncestr", hex(16), "package", "Sign=WXPay",
                "partnerid", "1900000109", "prepayid", "wx" + hex(14), "sign", hex(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // An Alipay app payment order string also carries charset, sign_type, timestamp and
        // version, URL-encodes each value and is signed with the merchant's RSA key; here the
        // parameters are fewer and unencoded, and sign is random hex.
        return rec("body", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + trade + "\",\"total_amount\":\""
                + String.format("%.2f", ((Integer) o.get("order_amount")) / 100.0) + "\"}&method=alipay.trade.app.pay&sign=" + hex(16));
    }

    /**
     * The patient paid the pay record [outTradeNo] of an order (for tests: no wallet answers here). Only a record the
     * app asked for, of an order still unpaid, can be paid; the order then waits for review (status 1).
     */
    @SuppressWarnings("unchecked")
    public synchronized void paid(String mobile, String outTradeNo) {
        for (Map<String, Object> o : doctorsByMobile.get(mobile).orders) {
            for (Map<String, Object> p : (List<Map<String, Object>>) o.getOrDefault("pay_records", List.of())) {
                if (!p.get("out_trade_no").equals(outTradeNo)) continue;
                if (!Objects.equals(o.get("order_status"), ORDER_UNPAID)) throw new IllegalStateException("订单无需支付");
                p.put("paid", true);
                o.putAll(rec("order_status", 1, "order_pay_time", nowTs(), "order_pay_way", p.get("pay_way"),
                        "order_pay_type", p.get("pay_type"), "order_pay_number", outTradeNo));
                return;
            }
        }
        throw new IllegalArgumentException("no such payment");
    }

    /** The medicine feedback the doctor with this mobile has sent, oldest first (for tests). */
    public synchronized List<Map<String, Object>> medicineFeedbacks(String mobile) {
        Doctor d = doctorsByMobile.get(mobile);
        return d == null ? List.of() : new ArrayList<>(d.medicineFeedbacks);
    }

    private Object medicineFeedback(Req r) {
        String name = r.need("m_name", "请输入药材名称");
        Map<String, Object> f = rec("feedback_id", nextId(), "feedback_type", r.str("feedback_type", ""),
                "m_name", name, "feedback_content", r.str("feedback_content", ""), "create_time", nowTs());
        r.doctor.medicineFeedbacks.add(f);
        return new Reply(f, "反馈成功"); // BaseBean<Any>: the app's handler takes non-null data
    }

    // ================================================================== profile and certification

    /** doctor/doctor/update: each field sent is checked and saved; the next doctor/doctor/info returns it. */
    private Object profileUpdate(Req r) {
        Map<String, Object> p = new LinkedHashMap<>(r.doctor.profile); // committed only if all valid
        String name = r.str("doctor_name");
        if (name != null) {
            if (name.isEmpty()) throw fail("请填写您的姓名");
            p.put("doctor_name", name);
        }
        Integer fee = r.intOrNull("doctor_fee"); // in fen
        if (fee != null) {
            if (fee <= 0) throw fail("诊金必须大于0");
            p.put("doctor_fee", fee);
        }
        Integer gender = r.intOrNull("doctor_gender");
        if (gender != null) {
            if (gender != 1 && gender != 2) throw fail("性别不正确");
            p.put("doctor_gender", gender);
        }
        String birth = r.str("doctor_birth");
        if (birth != null) {
            try {
                if (LocalDate.parse(birth, DAY).isAfter(LocalDate.now())) throw fail("出生日期不能晚于今天");
            } catch (java.time.format.DateTimeParseException e) {
                throw fail("出生日期格式不正确");
            }
            p.put("doctor_birth", birth);
        }
        for (String k : new String[]{"doctor_avatar", "doctor_address", "doctor_desc", "doctor_skills"}) {
            if (r.str(k) != null) p.put(k, r.str(k));
        }
        r.doctor.profile.putAll(p);
        return new Reply(rec(), "修改成功");
    }

    /** doctor/doctor/permitup: type 1 the practising certificate, 2 the qualification; both sent -> in review. */
    private Object permitUp(Req r) {
        Integer type = r.intOrNull("permit_type");
        if (type == null || type != 1 && type != 2) throw fail("证书类型不正确");
        Map<String, Object> m = r.doctor.permit;
        m.put("permit" + type + "_img", r.need("permit_img", "请上传证书照片"));
        if (m.get("permit1_img") != null && m.get("permit2_img") != null) {
            m.put("permit_verified", 0);
            m.put("permit_notice", null);
        }
        return new Reply(rec(), "提交成功");
    }

    /** doctor/doctor/cardup: both sides needed; the card's fields (read by OCR) are kept when sent. */
    private Object cardUp(Req r) {
        String front = r.need("card_front_img", "请上传证件正面照");
        String back = r.need("card_back_img", "请上传证件反面照");
        Map<String, Object> m = r.doctor.card;
        m.put("card_front_img", front);
        m.put("card_back_img", back);
        for (String k : new String[]{"card_number", "card_valid_date", "card_expire_date", "card_police", "card_address"}) {
            m.put(k, blankToNull(r.str(k)));
        }
        m.put("card_varified", 0);
        m.put("card_notice", null);
        return new Reply(rec(), "提交成功");
    }

    // ================================================================== prescription templates and history

    private void seedTemplates() {
        String ts = TS.format(now().minusDays(60));
        Object[][] items = {
            {"2", "四君子汤", "脾胃气虚", new String[][]{{"10", "9"}, {"3", "9"}, {"4", "9"}, {"5", "6"}}},
            {"2", "四物汤", "营血虚滞", new String[][]{{"6", "10"}, {"7", "8"}, {"8", "12"}, {"9", "12"}}},
            {"3", "银翘协定方", "风热感冒", new String[][]{{"25", "15"}, {"26", "15"}, {"12", "6"}, {"5", "6"}}},
        };
        for (Object[] t : items) {
            List<Map<String, Object>> meds = new ArrayList<>();
            for (String[] m : (String[][]) t[3]) {
                Map<String, Object> med = new LinkedHashMap<>(medicine(m[0]));
                med.put("m_num", Integer.parseInt(m[1]));
                meds.add(med);
            }
            sharedTemplates.add(rec("p_id", nextId(), "doctor_id", null, "p_type", t[0], "p_title", t[1], "p_tags", t[2],
                    "p_status", "1", "medical_list", meds, "create_time", ts));
        }
    }

    private static Map<String, Object> template(Doctor d, String id) {
        Map<String, Object> t = find(d.templates, "p_id", id);
        if (t == null) throw fail("模板不存在");
        return t;
    }

    /** A keyword matches the title, the tags, the patient, the diagnosis or a herb's name. */
    @SuppressWarnings("unchecked")
    private static boolean templateMatches(Map<String, Object> t, String kw) {
        if (kw.isEmpty()) return true;
        for (String k : List.of("p_title", "p_tags", "member_name", "case_diagnosis", "case_desc")) {
            if (t.get(k) != null && t.get(k).toString().contains(kw)) return true;
        }
        Object meds = t.get("medical_list");
        return meds instanceof List<?> l && l.stream().anyMatch(m -> String.valueOf(((Map<String, Object>) m).get("m_name")).contains(kw));
    }

    /** from "1": the doctor's own, newest first; "2" classic; anything else agreed prescriptions. */
    private Object templateList(Req r) {
        String from = r.str("from", "1"), kw = r.str("keyword", "");
        List<Map<String, Object>> all = from.equals("1") ? r.doctor.templates
                : filter(sharedTemplates, "p_type", from.equals("2") ? "2" : "3");
        return page(r, all.stream().filter(t -> templateMatches(t, kw)).toList());
    }

    /** Saves a new own template ({@code t} null) or updates {@code t} in place, keeping its p_id. */
    private Object templateSave(Req r, Map<String, Object> t) {
        String title = r.need("title", "请输入处方名称");
        Object meds = JsonIn.parse(r.need("medical_list", "请选择药材"), "药材格式不正确");
        if (!(meds instanceof List<?> l) || l.isEmpty()) throw fail("请选择药材");
        String tags = r.need("tags", "请输入适用疾病");
        if (t == null) {
            t = rec("p_id", nextId(), "doctor_id", String.valueOf(r.doctor.id), "p_type", "1", "p_status", "1", "create_time", nowTs());
            r.doctor.templates.add(0, t);
        }
        t.put("p_title", title);
        t.put("p_tags", tags);
        t.put("medical_list", meds);
        return new Reply(rec("p_id", t.get("p_id")), "保存成功");
    }

    /** The prescriptions of the doctor's orders (newest first), each with its patient and case. */
    @SuppressWarnings("unchecked")
    private Object prescriptionHistory(Req r) {
        String kw = r.str("keyword", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.doctor.orders) {
            Map<String, Object> c = o.get("user_case") instanceof Map<?, ?> m ? (Map<String, Object>) m : rec();
            Map<String, Object> member = o.get("member") instanceof Map<?, ?> m ? (Map<String, Object>) m : rec();
            if (!(o.get("prescriptions") instanceof List<?> ps)) continue;
            for (Object p : ps) {
                Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) p);
                t.put("medical_list", t.remove("medicals"));
                t.put("member_id", member.get("member_id"));
                t.put("member_name", member.get("member_name") != null ? member.get("member_name") : o.get("user_realname"));
                for (String k : List.of("case_desc", "case_diagnosis", "case_history", "case_allergy")) t.put(k, c.get(k));
                if (templateMatches(t, kw)) out.add(t);
            }
        }
        return page(r, out);
    }

    // ================================================================== order list, detail, progress, photos

    /** PrescribeOrderBean's fields: what a list row carries of an order. */
    static final List<String> ORDER_ROW = List.of("create_time", "order_amount", "order_goods_amount", "order_id",
            "order_number", "order_op_amount", "order_status", "order_zh_amount", "user_avatar", "user_birth",
            "user_gender", "user_height", "user_id", "user_mobile", "user_nickname", "user_realname", "user_weight");
    /** An order record's parts that are not Order's own fields. */
    static final List<String> ORDER_PARTS = List.of("prescriptions", "user", "user_case", "member", "shop", "pay_records");
    /** Statuses the app knows: 0 unpaid, 1 to be reviewed, 2 to be sent, 3 sent, 4 done, 9 cancelled. */
    static final List<String> ORDER_STATUSES = List.of("0", "1", "2", "3", "4", "9");

    private static Map<String, Object> orderOf(Req r) {
        Map<String, Object> o = find(r.doctor.orders, "order_id", r.need("order_id", "缺少订单ID"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    /** doctor/order/list: newest first, by keyword (patient's name or mobile, order number), by day span and status. */
    private Object orderList(Req r) {
        String keyword = r.str("keyword", ""), begin = r.str("begin_date", ""), end = r.str("end_date", ""),
                status = r.str("status", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : r.doctor.orders) {
            String day = String.valueOf(o.get("create_time")).substring(0, 10);
            if (!begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(o.get("order_status")))) continue;
            if (!keyword.isEmpty() && List.of("user_nickname", "user_realname", "user_mobile", "order_number").stream()
                    .noneMatch(k -> o.get(k) != null && o.get(k).toString().contains(keyword))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : ORDER_ROW) row.put(k, o.get(k));
            rows.add(row);
        }
        return page(r, rows);
    }

    private static Map<String, Object> orderOwnFields(Map<String, Object> o) {
        Map<String, Object> own = new LinkedHashMap<>(o);
        own.keySet().removeAll(ORDER_PARTS);
        return own;
    }

    /** PrescribeOrderDetailBean. */
    private static Map<String, Object> orderDetail(Map<String, Object> o) {
        return rec("order", orderOwnFields(o), "prescriptions", o.get("prescriptions"), "user", o.get("user"),
                "user_case", o.get("user_case"), "member", o.get("member"), "shop", o.get("shop"));
    }

    /** PrescribeOrderProcessBean: the steps the order's own times say it has passed, newest first. */
    private static Map<String, Object> orderProcess(Map<String, Object> o) {
        List<Map<String, Object>> steps = new ArrayList<>();
        Object[][] kinds = {
                {"create_time", "订单已提交", "处方已开具，等待支付"},
                {"order_pay_time", "订单已支付", "等待药房审核处方"},
                {"order_express_time", "药房已发货", "药品已交付配送"},
                {"order_receive_time", "已收货", "患者已收到药品"},
                {"order_finish_time", "订单已完成", "感谢使用"},
                {"order_cancel_time", "订单已取消", "订单已关闭"}};
        for (Object[] k : kinds) {
            Object time = o.get(k[0]);
            if (time == null || time.toString().isEmpty()) continue;
            steps.add(0, rec("create_time", time.toString(), "order_id", String.valueOf(o.get("order_id")),
                    "order_process_id", o.get("order_id") + "-" + (steps.size() + 1), "process_color", null,
                    "process_desc", k[2], "process_limit", null, "process_name", k[1], "process_type", String.valueOf(steps.size() + 1)));
        }
        return rec("order", orderOwnFields(o), "process_list", steps, "user", o.get("user"), "shop", o.get("shop"));
    }

    /** An order put straight among the doctor's orders, newest first (for tests; the app adds them by doctor/order/add). */
    public synchronized void putOrder(String mobile, Map<String, Object> order) {
        Doctor d = doctorsByMobile.get(mobile);
        if (d == null || order.get("order_id") == null || order.get("create_time") == null
                || !ORDER_STATUSES.contains(String.valueOf(order.get("order_status")))) {
            throw new IllegalArgumentException("no such doctor, or an order without id, time or a known status");
        }
        Map<String, Object> kept = new LinkedHashMap<>(order);
        kept.putIfAbsent("pay_records", new ArrayList<Map<String, Object>>());
        d.orders.add(0, kept);
    }

    /** doctor/doctorphoto/list: newest first, by keyword (name, mobile or address). */
    private Object photoList(Req r) {
        String keyword = r.str("keyword", "");
        return page(r, r.doctor.photos.stream().filter(p -> keyword.isEmpty() || List.of("username", "mobile", "address")
                .stream().anyMatch(k -> p.get(k) != null && p.get(k).toString().contains(keyword))).toList());
    }

    /** doctor/doctorphoto/save: a prescription photo uploaded here, with who it is for; it waits for the pharmacy (status 0). */
    private Object photoSave(Req r) {
        String photo = r.need("photo", "请上传处方图片");
        if (!photo.startsWith(r.base + "static/upload/")) throw fail("请上传处方图片");
        String gender = r.str("gender", ""), age = r.str("age", ""), mobile = r.str("mobile", "");
        if (!gender.isEmpty() && !gender.equals("1") && !gender.equals("2")) throw fail("性别不正确");
        if (!age.isEmpty() && !age.matches("\\d{1,3}")) throw fail("年龄不正确");
        if (!mobile.isEmpty() && !CN_MOBILE.matcher(mobile).matches()) throw fail("手机号格式不正确");
        Map<String, Object> saved = rec("address", r.str("address", ""), "age", age, "check_time", null, "create_time", nowTs(),
                "doctor_id", String.valueOf(r.doctor.id), "doctor_photo_id", nextId(), "gender", gender, "mobile", mobile,
                "order_id", null, "order_number", null, "photo", photo, "status", "0", "username", r.str("username", ""));
        r.doctor.photos.add(0, saved);
        return new Reply(saved, "保存成功"); // the app reads a saved record as data
    }

    // ================================================================== wallet and withdrawal

    /** An income reaches the doctor's wallet (a finished consultation; tests call it for other incomes). */
    public synchronized void credit(String mobile, long cents, String title) {
        credit(doctorsByMobile.get(mobile), cents, title);
    }

    /** The doctor bound WeChat (done by WeChat's log-in, which no client here can do; for tests). */
    public synchronized void bindWx(String mobile, String openId) {
        doctorsByMobile.get(mobile).wxOpenId = openId;
    }

    private void credit(Doctor d, long cents, String title) {
        d.totalCents += cents;
        d.monthCents += cents;
        d.allowCents += cents;
        d.accountDetails.add(0, detail(d, 1, null, cents, title));
    }

    private Map<String, Object> detail(Doctor d, int type, Integer status, long cents, String title) {
        String id = nextId();
        return rec("account_detail_id", Integer.parseInt(id), "create_time", nowTs(), "detail_amount", cents,
                "detail_remark", "", "detail_status", status, "detail_title", title, "detail_trade_no", "T" + id,
                "detail_type", type, "doctor_account_id", d.id, "doctor_id", d.id);
    }

    /** doctor/account/cashout: cents to a bound account, at most the withdrawable balance; shows as detail type 2. */
    private Object cashout(Req r) {
        Doctor d = r.doctor;
        String way = r.need("cashout_way", "请选择提现方式");
        if (!way.equals("weixin") && !way.equals("zhifubao")) throw fail("提现方式不正确");
        if (way.equals("weixin") && d.wxOpenId == null) throw fail("请先绑定微信");
        Integer cents = r.intOrNull("cashout_amount");
        if (cents == null || cents <= 0) throw fail("提现金额不正确");
        if (cents > d.allowCents) throw fail("可提现余额不足");
        d.allowCents -= cents;
        d.accountDetails.add(0, detail(d, 2, 1, cents, way.equals("weixin") ? "提现到微信钱包" : "提现到支付宝"));
        return new Reply(rec(), "提现申请已提交，预计1-3个工作日到账");
    }

    // ================================================================== teacher and student ties

    /** TeacherRelationBean of each tie where the doctor is {@code self}, showing the doctor on {@code other}. */
    private List<Map<String, Object>> tiesOf(Doctor d, String self, String other) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : filter(ties, self, d.id)) {
            Map<String, Object> p = doctorById((Integer) t.get(other)).profile;
            Map<String, Object> m = rec("doctor_master_id", t.get("id"), "status", t.get("status"),
                    "is_default", t.get("is_default"), "create_time", t.get("create_time"), "agree_time", t.get("agree_time"));
            for (String k : new String[]{"doctor_id", "doctor_name", "doctor_avatar", "doctor_gender", "doctor_mobile",
                    "doctor_title", "doctor_skills"}) m.put(k, p.get(k) == null ? null : String.valueOf(p.get(k)));
            out.add(m);
        }
        return out;
    }

    private Doctor doctorById(int id) {
        for (Doctor d : doctorsByMobile.values()) if (d.id == id) return d;
        return null;
    }

    /**
     * doctor/doctor/addmaster asks the doctor with that mobile to be a teacher (waits for the teacher's
     * answer); doctor/doctor/addstudent, sent by the teacher, ties the student at once.
     */
    private Object addTie(Req r, boolean asTeacher) {
        Doctor other = doctorsByMobile.get(r.need("mobile", "请输入手机号"));
        if (other == null) throw fail("该手机号未注册");
        if (other == r.doctor) throw fail("不能添加自己");
        int master = asTeacher ? r.doctor.id : other.id, student = asTeacher ? other.id : r.doctor.id;
        for (Map<String, Object> t : ties) {
            if (t.get("master_id").equals(master) && t.get("student_id").equals(student)) throw fail("已添加过该医生");
        }
        ties.add(rec("id", nextId(), "master_id", master, "student_id", student, "status", asTeacher ? "1" : "0",
                "is_default", "0", "create_time", nowTs(), "agree_time", asTeacher ? nowTs() : null));
        return new Reply(rec(), asTeacher ? "添加成功" : "已发送申请");
    }

    /** The tie named by doctor_master_id, of which the doctor is the {@code side} (null: either side). */
    private Map<String, Object> tie(Req r, String side) {
        Map<String, Object> t = find(ties, "id", r.need("doctor_master_id", "缺少记录ID"));
        if (t == null || (side == null ? !t.get("master_id").equals(r.doctor.id) && !t.get("student_id").equals(r.doctor.id)
                : !t.get(side).equals(r.doctor.id))) throw fail("师生关系不存在");
        return t;
    }

    /** doctor/doctor/agreemaster: the teacher agrees (1) to or refuses (2) a student. */
    private Object agreeTie(Req r) {
        Map<String, Object> t = tie(r, "master_id");
        String status = r.need("status", "缺少状态");
        if (!status.equals("1") && !status.equals("2")) throw fail("状态不正确");
        t.put("status", status);
        t.put("agree_time", nowTs());
        if (status.equals("2")) t.put("is_default", "0");
        return new Reply(rec(), status.equals("1") ? "已同意" : "已拒绝");
    }

    /** doctor/doctor/setmaster: the student's default teacher for joint prescriptions; only an agreed tie. */
    private Object setDefaultTie(Req r) {
        Map<String, Object> t = tie(r, "student_id");
        if (!"1".equals(t.get("status"))) throw fail("老师尚未同意");
        for (Map<String, Object> o : filter(ties, "student_id", r.doctor.id)) o.put("is_default", o == t ? "1" : "0");
        return new Reply(rec(), "设置成功");
    }
}
