package com.dravavia.scanner.result;

import java.io.Serializable;

// 结果
class Result implements Serializable {
}
