/*
 * Exposes JsonUtil.NOT_NULL_INSTANCE as the @Primary ObjectMapper bean, so unqualified
 * ObjectMapper injection in Spring receives that same shared static instance.
 */
package vip.isass.core.web.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

import vip.isass.core.support.JsonUtil;

@Configuration
public class ObjectMapperConfiguration {

    @Bean
    @Primary
    public ObjectMapper objectMapper() {
        return JsonUtil.NOT_NULL_INSTANCE;
    }
}
