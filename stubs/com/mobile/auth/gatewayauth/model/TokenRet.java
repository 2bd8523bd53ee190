// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it):
// the answer that the listeners get as JSON (read back with Gson).
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public void setMsg(String msg) { this.msg = msg; }

    public String getToken() { return token; }

    @Override
    public String toString() { return "TokenRet{code=" + code + ", msg=" + msg + ", token=" + token + "}"; }
}
