/*
 * Holds shared compile-time constants: string keys, the success code 200, zero and an empty
 * string.
 */
package com.example.module_hzd_host.extension

const val MESSAGE = "message"

/**
 * 请求成功编码
 */
const val SUCCESS_CODE = 200
const val URL = "url"
const val URL_HISTORY = "url_history"
const val PID = "pid"
const val PATH = "path"
const val TITLE = "title"
const val HOTSX = "hotsx"
const val PRO_FLAG = "pro_flag"

/**
 * 启动值
 */
const val START_FLAG = "start_flag"
const val ZERO = 0
const val empty = ""
