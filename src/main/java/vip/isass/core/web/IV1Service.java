/*
 * Default service layer for one entity type. Every operation fetches the repository from
 * getV1Repository() and forwards to it. The only additions are argument checks, boolean negation,
 * or turning a false result into AbsentException. No state is kept here, so implementers only
 * supply the repository. Insert methods return the same entity or collection they were given, so
 * any fields the repository sets on it are visible to the caller.
 */
package vip.isass.core.web;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import vip.isass.core.criteria.ICriteria;
import vip.isass.core.exception.AbsentException;
import vip.isass.core.repository.IRepository;

public interface IV1Service<E, C extends ICriteria<E, C>> {
	/**
	 * 获得真实的Repository
	 */
	IRepository<E, C> getV1Repository();
	
	/*----------- insert -----------*/
	
	default E add(E entity) {
		getV1Repository().add(entity);
		return entity;
	}
	
	default Collection<E> addBatch(Collection<E> entities) {
		getV1Repository().addBatch(entities);
		return entities;
	}
	
	default Collection<E> addBatch(Collection<E> entities, int batchSize) {
		getV1Repository().addBatch(entities, batchSize);
		return entities;
	}
	
	/**
	 * The presence check and the insert are two separate repository calls. The passed entity is
	 * returned whether or not it was inserted, so the return value does not show which happened.
	 */
	default E addIfAbsent(E entity, ICriteria<E, C> criteria) {
		if (!getV1Repository().isPresentByCriteria(criteria)) {
			getV1Repository().add(entity);
		}
		return entity;
	}
	
	/**
	 * 根据ID删除
	 *
	 * @param id key
	 */
	default boolean deleteById(Serializable id) {
		// isBlankIfStr rejects null and blank strings only: "  " throws IllegalArgumentException,
		// while a non-string id such as 0L passes through.
		if (StrUtil.isBlankIfStr(id)) {
			throw new IllegalArgumentException("id必填");
		}
		
		return getV1Repository().deleteById(id);
	}
	
	/**
	 * 根据ID集合删除
	 */
	default boolean deleteByIds(Collection<? extends Serializable> ids) {
		// Unlike deleteById, there is no check here; the collection goes straight to the
		// repository whatever its contents.
		return getV1Repository().deleteByIds(ids);
	}
	
	/**
	 * 根据条件删除数据
	 */
	default boolean deleteByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().deleteByCriteria(criteria);
	}
	
	/*---------- update -----------*/
	
	default boolean updateById(E entity) {
		// Identical to updateEntityById below; both forward to the repository's updateEntityById.
		return getV1Repository().updateEntityById(entity);
	}
	
	/**
	 * 根据ID更新实体
	 */
	default boolean updateEntityById(E entity) {
		return getV1Repository().updateEntityById(entity);
	}
	
	/**
	 * 根据ID更新全部字段
	 */
	default boolean updateAllColumnsById(E entity) {
		return getV1Repository().updateAllColumnsById(entity);
	}
	
	default void updateByIdOrException(E entity) {
		// A false return from the repository becomes AbsentException, so callers that require the
		// row to exist need not check a boolean.
		if (!getV1Repository().updateEntityById(entity)) {
			throw new AbsentException("更新失败，记录不存在");
		}
	}
	
	/**
	 * 根据条件更新实体
	 */
	default boolean updateByCriteria(E entity, ICriteria<E, C> criteria) {
		return getV1Repository().updateByCriteria(entity, criteria);
	}
	
	default void updateByCriteriaOrException(E entity, ICriteria<E, C> criteria) {
		// The same false-to-AbsentException conversion as updateByIdOrException, applied to a
		// criteria-based update.
		if (!getV1Repository().updateByCriteria(entity, criteria)) {
			throw new AbsentException("更新失败，记录不存在");
		}
	}
	
	/*----------- select -------------*/
	
	default E getById(Serializable id) {
		// hutool's Assert throws IllegalArgumentException for a null id. Unlike deleteById, an
		// empty string is not rejected here.
		Assert.notNull(id, "id");
		return getV1Repository().getEntityById(id);
	}
	
	default E getByIdOrException(Serializable id) {
		Assert.notNull(id, "id");
		return getV1Repository().getByIdOrException(id);
	}
	
	default E getByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().getByCriteria(criteria);
	}
	
	default E getByCriteriaOrWarn(ICriteria<E, C> criteria) {
		return getV1Repository().getByCriteriaOrWarn(criteria);
	}
	
	default E getByCriteriaOrException(ICriteria<E, C> criteria) {
		return getV1Repository().getByCriteriaOrException(criteria);
	}
	
	default List<E> findByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().findByCriteria(criteria);
	}
	
	default IPage<E> findPageByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().findPageByCriteria(criteria);
	}
	
	default List<E> findAll() {
		return getV1Repository().findAll();
	}
	
	default Integer countByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().countByCriteria(criteria);
	}
	
	default Integer countAll() {
		return getV1Repository().countAll();
	}
	
	default boolean isPresentById(Serializable key) {
		return getV1Repository().isPresentById(key);
	}
	
	default boolean isPresentByColumn(String columnName, Object value) {
		return getV1Repository().isPresentByColumn(columnName, value);
	}
	
	default boolean isPresentByCriteria(ICriteria<E, C> criteria) {
		return getV1Repository().isPresentByCriteria(criteria);
	}
	
	default boolean isAbsentByColumn(String columnName, Object value) {
		// This is a plain negation of isPresentByColumn, so an exception from the repository
		// propagates instead of counting as absent.
		return !getV1Repository().isPresentByColumn(columnName, value);
	}
	
	default boolean isAbsentByCriteria(ICriteria<E, C> criteria) {
		return !getV1Repository().isPresentByCriteria(criteria);
	}
	
	default void exceptionIfPresentByCriteria(ICriteria<E, C> criteria) {
		getV1Repository().exceptionIfPresentByCriteria(criteria);
	}
	
	default void exceptionIfAbsentByCriteria(ICriteria<E, C> criteria) {
		getV1Repository().exceptionIfAbsentByCriteria(criteria);
	}
}
