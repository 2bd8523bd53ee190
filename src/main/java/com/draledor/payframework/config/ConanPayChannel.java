/*
 * Lists the three supported payment channels, each pairing a string key with an integer code.
 */
package com.draledor.payframework.config;

public enum ConanPayChannel {
    channelAliPay("alipay", 1),
    channelWxPay("weixin", 2),
    channelQQPay("qpay", 3);
    
    private String channel;
    private int value;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static ConanPayChannel[] allChannels() {
        return new ConanPayChannel[]{channelAliPay, channelWxPay, channelQQPay};
    }

    public String getChannel() {
        return this.channel;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Enum constants are single shared instances, so these setters change the key or code seen
     * everywhere in the process.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setValue(int value) {
        this.value = value;
    }

    ConanPayChannel(String channel, int value) {
        this.channel = channel;
        this.value = value;
    }
}
