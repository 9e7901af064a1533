/*
 * Reply of api/config: a link URL and a switch holder. switchVo starts as an empty SwitchVo, so a
 * reply without that key still gives a holder whose flag is false.
 */
package com.velnonex.lease_base.model;

public class ConfigResponse {
    public String linkUrl;
    public SwitchVo switchVo = new SwitchVo();

    public String getLinkUrl() {
        return linkUrl;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public static class SwitchVo {
        public boolean hasMiNiProgram;

        public boolean isHasMiNiProgram() {
            return hasMiNiProgram;
        }
    }
}
