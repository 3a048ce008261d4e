/*
 * Empty interface that the view models hand to Retrofit's create call.
 */
package app.api.service

interface ApiService
