/*
 * Example entity for the book table; the database assigns the id on insert, and the name must not
 * be blank when validated.
 */
package vip.isass.example;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import javax.validation.constraints.NotBlank;

import vip.isass.core.entity.IdEntity;

public class Book implements IdEntity {

    /**
     * AUTO leaves id null on insert and lets the database generate it.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    @NotBlank
    private String name;

    private String author;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
