/*
 * Subclasses return their own Criteria type from createCriteriaInternal. Callers obtain a Criteria
 * through createCriteria and chain and-methods that append Criterion entries. They then pass the
 * example to a mapper, which reads getOredCriteria and getOrderByClause.
 */
package com.pridenix.mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * What every XxxExample shares: the order by clause and the or-ed criteria that the mapper XML's
 * Example_Where_Clause reads.
 */
public abstract class BaseExample<C extends BaseExample.GeneratedCriteria> {

    /**
     * Stays null until setOrderByClause is called.
     */
    protected String orderByClause;

    protected List<C> oredCriteria = new ArrayList<>();

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Only a Criteria made while oredCriteria is empty is added to it. The first call registers
     * its result; later calls return a Criteria the list does not hold, so conditions added to it
     * are not in getOredCriteria.
     */
    public C createCriteria() {
        C criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    public static class GeneratedCriteria {

        protected List<Criterion> criteria = new ArrayList<>();

        /**
         * False until an and-method has appended a condition.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        protected void addCriterion(String condition, Object value) {
            criteria.add(new Criterion(condition, value));
        }
    }

    public static class Criterion {

        private String condition;

        private Object value;

        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        /**
         * A null value counts as single, since instanceof is false for null.
         */
        public boolean isSingleValue() {
            return !(value instanceof List<?>);
        }

        public boolean isListValue() {
            return value instanceof List<?>;
        }
    }
}
