package vip.isass.core.criteria;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

/**
 * 查询条件，由调用方按自己的字段构造
 */
public interface ICriteria<E, C> {
	/**
	 * 查询条件
	 */
	Wrapper<E> toWrapper();
	
	/**
	 * 分页
	 */
	IPage<E> toPage();
}
