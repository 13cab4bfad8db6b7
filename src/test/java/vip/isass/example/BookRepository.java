/*
 * ServiceImpl implements IService over BookMapper, and IRepository layers its criteria methods on
 * top.
 */
package vip.isass.example;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Repository;

import vip.isass.core.repository.IRepository;

@Repository
public class BookRepository extends ServiceImpl<BookMapper, Book> implements IRepository<Book, BookCriteria> {
}
