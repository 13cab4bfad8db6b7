/*
 * Book query criteria filled from request parameters: an optional exact-name filter plus page
 * number and size, turned into a MyBatis-Plus wrapper and page for IRepository.
 */
package vip.isass.example;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import vip.isass.core.criteria.ICriteria;

public class BookCriteria implements ICriteria<Book, BookCriteria> {

    private String name;

    /**
     * Pages start at 1 with 10 rows unless the request sets them.
     */
    private long pageNum = 1;

    private long pageSize = 10;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNum(long pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public Wrapper<Book> toWrapper() {
        // The eq condition is added only when name is non-null, so an unset name matches every
        // book.
        return new QueryWrapper<Book>().eq(name != null, "name", name);
    }

    @Override
    public IPage<Book> toPage() {
        return new Page<>(pageNum, pageSize);
    }
}
