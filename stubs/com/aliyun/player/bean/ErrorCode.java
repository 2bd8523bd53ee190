// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it): the error kinds that
// the stand-in reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN,
    ERROR_DATASOURCE_EMPTYURL,
    ERROR_NETWORK_COULD_NOT_CONNECT,
    ERROR_NETWORK_HTTP_403,
    ERROR_NETWORK_HTTP_404,
    ERROR_NETWORK_HTTP_4XX,
    ERROR_NETWORK_HTTP_5XX
}
