/*
 * Gives a MyBatis-Plus IService a vocabulary of add, delete, update, get, find, count and presence
 * methods, each a default method that delegates to the inherited IService operations. Criteria
 * methods take their condition from ICriteria.toWrapper and, for paging, from toPage, so the
 * caller's criteria object owns the filter. The OrException and exceptionIf variants turn a
 * missing record into AbsentException and an existing one into IllegalStateException.
 */
package vip.isass.core.repository;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.service.IService;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.slf4j.LoggerFactory;

import vip.isass.core.criteria.ICriteria;
import vip.isass.core.exception.AbsentException;

/**
 * 基于 mybatis-plus IService 的仓储
 */
public interface IRepository<E, C> extends IService<E> {
	
	default boolean add(E entity) {
		return save(entity);
	}
	
	default boolean addBatch(Collection<E> entities) {
		return saveBatch(entities);
	}
	
	default boolean addBatch(Collection<E> entities, int batchSize) {
		return saveBatch(entities, batchSize);
	}
	
	default boolean deleteById(Serializable id) {
		return removeById(id);
	}
	
	default boolean deleteByIds(Collection<? extends Serializable> ids) {
		return removeByIds(ids);
	}
	
	default boolean deleteByCriteria(ICriteria<E, C> criteria) {
		return remove(criteria.toWrapper());
	}
	
	default boolean updateEntityById(E entity) {
		return updateById(entity);
	}
	
	/**
	 * 根据ID更新全部字段，空字段也写入
	 */
	default boolean updateAllColumnsById(E entity) {
		// Reads MyBatis-Plus table metadata for the entity class to find the key column and every
		// mapped field column.
		TableInfo info = TableInfoHelper.getTableInfo(getEntityClass());
		UpdateWrapper<E> wrapper = new UpdateWrapper<E>().eq(info.getKeyColumn(), info.getPropertyValue(entity, info.getKeyProperty()));
		// Sets each column from the entity even when the value is null, so a null field clears the
		// stored column. updateById skips nulls instead, e.g. updating book 2 with only a name
		// through this method blanks its author.
		info.getFieldList().forEach(f -> wrapper.set(f.getColumn(), info.getPropertyValue(entity, f.getProperty())));
		return update(wrapper);
	}
	
	default boolean updateByCriteria(E entity, ICriteria<E, C> criteria) {
		return update(entity, criteria.toWrapper());
	}
	
	default E getEntityById(Serializable id) {
		return getById(id);
	}
	
	default E getByIdOrException(Serializable id) {
		E entity = getById(id);
		if (entity == null) {
			throw new AbsentException("记录不存在: " + id);
		}
		return entity;
	}
	
	/**
	 * 第一条匹配的记录
	 */
	default E getByCriteria(ICriteria<E, C> criteria) {
		// Passing false makes getOne return the first row instead of throwing when several rows
		// match, and null when none match.
		return getOne(criteria.toWrapper(), false);
	}
	
	/**
	 * 第一条匹配的记录，多条时打印警告
	 */
	default E getByCriteriaOrWarn(ICriteria<E, C> criteria) {
		// Loads every matching row only to count them, then returns the first one, or null for an
		// empty list.
		List<E> list = findByCriteria(criteria);
		if (list.size() > 1) {
			LoggerFactory.getLogger(getClass()).warn("按条件查到{}条记录", list.size());
		}
		return CollUtil.getFirst(list);
	}
	
	default E getByCriteriaOrException(ICriteria<E, C> criteria) {
		E entity = getByCriteria(criteria);
		if (entity == null) {
			throw new AbsentException("记录不存在");
		}
		return entity;
	}
	
	default List<E> findByCriteria(ICriteria<E, C> criteria) {
		return list(criteria.toWrapper());
	}
	
	default IPage<E> findPageByCriteria(ICriteria<E, C> criteria) {
		return page(criteria.toPage(), criteria.toWrapper());
	}
	
	default List<E> findAll() {
		return list();
	}
	
	default Integer countByCriteria(ICriteria<E, C> criteria) {
		return (int) count(criteria.toWrapper());
	}
	
	default Integer countAll() {
		return (int) count();
	}
	
	default boolean isPresentById(Serializable id) {
		return getById(id) != null;
	}
	
	default boolean isPresentByColumn(String columnName, Object value) {
		return count(new QueryWrapper<E>().eq(columnName, value)) > 0;
	}
	
	default boolean isPresentByCriteria(ICriteria<E, C> criteria) {
		return count(criteria.toWrapper()) > 0;
	}
	
	/**
	 * At least one matching row is enough to throw, and the exception is IllegalStateException
	 * rather than AbsentException.
	 */
	default void exceptionIfPresentByCriteria(ICriteria<E, C> criteria) {
		if (isPresentByCriteria(criteria)) {
			throw new IllegalStateException("记录已存在");
		}
	}
	
	default void exceptionIfAbsentByCriteria(ICriteria<E, C> criteria) {
		if (!isPresentByCriteria(criteria)) {
			throw new AbsentException("记录不存在");
		}
	}
}
