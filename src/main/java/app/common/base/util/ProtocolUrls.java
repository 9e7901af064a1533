/*
 * Builds a protocol page URL by appending the path of the ProtocolType that matches a jump type to
 * the app's base_url string.
 */
package app.common.base.util;

import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.BaseApplication;

/**
 * The user agreement and privacy policy pages on the server.
 */
public class ProtocolUrls {

    public static String getUrl(int jumpType) {
        ProtocolType type = ProtocolType.fromType(jumpType);
        String baseUrl = BaseApplication.getInstance().getString(R.string.base_url);
        // An unknown jump type yields the bare base_url. Type 2 yields base_url followed by
        // protocol/privacy.html.
        return baseUrl + (type == null ? "" : type.path);
    }

    public enum ProtocolType {
        USER(1, "用户协议", "protocol/user.html"),
        PRIVACY(2, "隐私政策", "protocol/privacy.html");

        public final int type;
        public final String title;
        public final String path;

        ProtocolType(int type, String title, String path) {
            this.type = type;
            this.title = title;
            this.path = path;
        }

        public static ProtocolType fromType(int type) {
            for (ProtocolType protocolType : values()) {
                if (protocolType.type == type) {
                    return protocolType;
                }
            }
            // null means no match, and getUrl turns it into an empty path.
            return null;
        }

        public String getTitle() {
            return title;
        }
    }
}
