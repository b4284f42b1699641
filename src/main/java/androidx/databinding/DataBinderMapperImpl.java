/*
 * Registers the app module's mapper with MergedDataBinderMapper when constructed, so binding
 * lookups reach the app's layouts.
 */
package androidx.databinding;

/**
 * The entry point DataBindingUtil loads by name: it hands on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.AppDataBinderMapper());
  }
}
