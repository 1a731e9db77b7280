/*
 * Same JSON shape as ResCategoryList, kept as a separate answer type.
 */
package com.tellato.tube.network.entity;

public class ResCategoryRandom extends ResCategoryList {
}
