/*
 * Default REST endpoints for one entity type, mixed into a Spring controller that supplies
 * getService(). Each handler binds its input and passes it to the matching IV1Service method.
 * Input is a path variable, query parameters bound into a criteria object through @ModelAttribute,
 * or a JSON body. The result is wrapped with Resp.bizSuccess. The handlers keep no state and catch
 * nothing, so service exceptions propagate unchanged.
 */
package vip.isass.core.web;

import com.baomidou.mybatisplus.core.metadata.IPage;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

import vip.isass.core.criteria.ICriteria;
import vip.isass.core.entity.IdEntity;

/**
 * Controller 基础方法
 */
public interface IV1Controller<E, C extends ICriteria<E, C>, S extends IV1Service<E, C>> {
	/**
	 * Called on every request, so the implementing controller alone decides which service instance
	 * handles this entity type.
	 */
	S getService();
	
	@GetMapping("/{id}")
	@ApiOperation(value = "查-根据id-单实体", position = 1)
	default Resp<E> getById(@PathVariable("id") Serializable id) {
		return Resp.bizSuccess(getService().getById(id));
	}
	
	/**
	 * Literal paths such as /1, /page, /count and /present are more specific than /{id}, so Spring
	 * routes them to their own handlers. As a result, GET /1 runs a criteria lookup rather than
	 * fetching the entity whose id is 1.
	 */
	@GetMapping("/1")
	@ApiOperation(value = "查-根据条件-单实体", position = 2)
	default Resp<E> getByCriteria(@ModelAttribute C criteria) {
		return Resp.bizSuccess(getService().getByCriteria(criteria));
	}
	
	@GetMapping("/page")
	@ApiOperation(value = "查-根据条件-分页列表", position = 3)
	default Resp<IPage<E>> findPageByCriteria(@ModelAttribute C criteria) {
		return Resp.bizSuccess(getService().findPageByCriteria(criteria));
	}
	
	/**
	 * The empty path maps GET on the controller's base mapping to the full List of matches, rather
	 * than the IPage from /page.
	 */
	@GetMapping("")
	@ApiOperation(value = "查-根据条件-列表", position = 4)
	default Resp<List<E>> findByCriteria(@ModelAttribute C criteria) {
		return Resp.bizSuccess(getService().findByCriteria(criteria));
	}
	
	@GetMapping("/count")
	@ApiOperation(value = "查-根据条件-实体数量", position = 5)
	default Resp<Integer> countByCriteria(@ModelAttribute C criteria) {
		return Resp.bizSuccess(getService().countByCriteria(criteria));
	}
	
	@GetMapping("/count/all")
	@ApiOperation(value = "查-全部实体数量", position = 6)
	default Resp<Integer> countAll() {
		return Resp.bizSuccess(getService().countAll());
	}
	
	@GetMapping("/present/{id}")
	@ApiOperation(value = "查-根据id-实体是否存在", position = 7)
	default Resp<Boolean> isPresentById(@PathVariable("id") String id) {
		return Resp.bizSuccess(getService().isPresentById(id));
	}
	
	@GetMapping("/present")
	@ApiOperation(value = "查-根据条件-实体是否存在", position = 8)
	default Resp<Boolean> isPresentByCriteria(@ModelAttribute C criteria) {
		return Resp.bizSuccess(getService().isPresentByCriteria(criteria));
	}
	
	@PostMapping("")
	@ApiOperation(value = "增-单个实体", position = 9)
	default Resp<String> add(@RequestBody @Valid E entity) {
		getService().add(entity);
		// The id is read after add so that any id the insertion put on the entity is the one
		// returned. Entities that are not IdEntity get an empty string.
		String id = entity instanceof IdEntity ? ((IdEntity) entity).getId().toString() : "";
		return Resp.bizSuccess(id);
	}
	
	@PostMapping("/batch")
	@ApiOperation(value = "增-批量实体", position = 10)
	default Resp<Integer> batchAdd(@RequestBody ArrayList<E> entities) {
		// The default addBatch returns its own argument, so this is the number of entities sent in
		// the body (3 for a three-element array), not a count from the database.
		return Resp.bizSuccess(getService().addBatch(entities).size());
	}
	
	@PutMapping("/allColumns")
	@ApiOperation(value = "改-根据id-全部字段", position = 11)
	default Resp<Boolean> updateAllColumnsById(@RequestBody @Valid E entity) {
		return Resp.bizSuccess(getService().updateAllColumnsById(entity));
	}
	
	@PutMapping("")
	@ApiOperation(value = "改-根据id-非空字段", position = 12)
	default Resp<Boolean> updateExcludeNullFieldsById(@RequestBody @Valid E entity) {
		// Maps the plain PUT to updateEntityById; the all-columns variant lives on /allColumns.
		return Resp.bizSuccess(getService().updateEntityById(entity));
	}
	
	@DeleteMapping("/{ids}")
	@ApiOperation(value = "删-根据批量id", position = 13)
	default Resp<Boolean> deleteByIds(@PathVariable("ids") @ApiParam("ids,用英文逗号,隔开") List<String> ids) {
		return Resp.bizSuccess(getService().deleteByIds(ids));
	}
}
