/*
 * Starts the example Spring Boot application, scanning all of vip.isass so the core exception
 * handler is registered alongside the Book beans.
 */
package vip.isass.example;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 示例服务：H2 内存库上的 Book 资源
 */
@SpringBootApplication(scanBasePackages = "vip.isass")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * The pagination interceptor makes IService.page limit the rows to one page and run a total
     * count query; without it, page results would be neither limited nor counted.
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
