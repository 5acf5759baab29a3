// Stand-in for the app's backend: the static web pages of the replacement server (see
// BackendServer.java). The app opens them in its WebView (WEB_USER_RULE, WEB_PRIVACY,
// WEB_ABOUT_US = base URL + the paths below); WebActivity may append ?token=..., which is ignored.
// Placeholder texts written for the stand-in, not the real legal documents.
package stubs.backend;

final class BackendPages {

    static final String USER_RULE = "web/user_rule.html";
    static final String PRIVACY = "web/privacy.html";
    static final String ABOUT_US = "web/about_us.html";
    static final String INVITE = "web/invite.html";

    private BackendPages() {}

    static void register(BackendServer s) {
        add(s, USER_RULE, "用户服务协议",
                "<p>欢迎使用本应用（医生端）。在注册、登录和使用本应用前，请您仔细阅读本协议。您点击同意或实际使用本应用，即视为接受本协议全部内容。</p>"
                + "<h3>一、账号注册与使用</h3><p>1. 您应使用本人手机号通过短信验证码注册登录，并对账号下的全部行为负责。</p>"
                + "<p>2. 您应如实提交执业资格、身份证明等认证材料，认证通过后方可使用开方等执业相关功能。</p>"
                + "<h3>二、医生执业规范</h3><p>1. 您应遵守国家医疗卫生相关法律法规，在执业范围内提供咨询与诊疗服务。</p>"
                + "<p>2. 线上问诊不能替代必要的线下面诊，遇急危重症应及时建议患者就近就医。</p>"
                + "<h3>三、服务费用与结算</h3><p>问诊费用、处方服务收入按平台规则结算至您的账户，提现以平台公示的规则为准。</p>"
                + "<h3>四、协议变更</h3><p>平台可根据业务需要修改本协议，修改后的协议在应用内公布后生效。</p>");
        add(s, PRIVACY, "隐私政策",
                "<p>我们重视您和患者的个人信息保护。本政策说明我们如何收集、使用、存储和保护相关信息。</p>"
                + "<h3>一、我们收集的信息</h3><p>1. 账号信息：手机号、姓名、头像、执业认证资料。</p>"
                + "<p>2. 设备信息：设备型号、系统版本、应用版本、推送标识，用于消息推送与安全保障。</p>"
                + "<p>3. 业务信息：您录入的患者资料、病历、处方与预约记录。</p>"
                + "<h3>二、信息的使用</h3><p>上述信息仅用于提供问诊、开方、预约、消息通知等服务，不会用于与服务无关的用途。</p>"
                + "<h3>三、信息的共享</h3><p>除法律法规要求或取得您的同意外，我们不会向第三方提供您和患者的个人信息。</p>"
                + "<h3>四、您的权利</h3><p>您可以查询、更正您的个人信息，也可以联系我们注销账号。</p>");
        add(s, ABOUT_US, "关于我们",
                "<p>本应用是面向医生的移动工作平台，提供在线问诊、电子处方、患者管理、预约排班与收入管理等功能，"
                + "帮助医生更高效地服务患者。</p><p>客服电话：400-000-0000</p><p>工作时间：周一至周五 9:00-18:00</p>");
        add(s, INVITE, "邀请",
                "<p>您的好友邀请您加入本应用。下载应用并使用手机号登录即可开始使用。</p>");
    }

    private static void add(BackendServer s, String path, String title, String body) {
        s.page(path, title, "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:0;padding:16px;line-height:1.7;color:#333;"
                + "font-size:15px}h1{font-size:20px;text-align:center}h3{font-size:16px;margin:18px 0 6px}"
                + "</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>\n");
    }

    /** HTML text escape. */
    static String esc(Object o) {
        String s = o == null ? "" : o.toString();
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
