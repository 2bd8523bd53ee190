// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it): the info kinds that
// the stand-in reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    LoopingStart
}
