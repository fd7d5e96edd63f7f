package pu.school.xu.base;

/**
 * Data source of a view model.
 */
public class BaseModel {
}
