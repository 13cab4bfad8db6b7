/*
 * MyBatis mapper supplying BaseMapper's CRUD SQL for Book.
 */
package vip.isass.example;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BookMapper extends BaseMapper<Book> {
}
