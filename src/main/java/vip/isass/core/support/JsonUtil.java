/*
 * Holds one shared Jackson ObjectMapper that leaves null-valued properties out of the JSON it
 * writes.
 */
package vip.isass.core.support;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtil {

    /**
     * 序列化时忽略 null 字段
     */
    public static final ObjectMapper NOT_NULL_INSTANCE = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
}
