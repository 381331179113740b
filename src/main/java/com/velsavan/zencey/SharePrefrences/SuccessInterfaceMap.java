package com.velsavan.zencey.SharePrefrences;

import java.util.Map;

/**
 * Told the values of an answer (an upload path, a token, a plan check), by name.
 */
public interface SuccessInterfaceMap {
    void success(Map<String, Object> map);
}
