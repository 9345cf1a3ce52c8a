package gov.melralia.dts.mappingService.service.orika;

import gov.melralia.dts.mappingService.service.MappingService;
import gov.melralia.dts.mappingService.service.MappingServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ma.glasnost.orika.Converter;
import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MapperFacade;
import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.metadata.ClassMapBuilder;
import ma.glasnost.orika.impl.DefaultMapperFactory;

/**
 * Maps with an Orika mapper built, on first use, from the class mappings and converters it is
 * given. Any failure while mapping becomes a MappingServiceException.
 */
public class OrikaMappingServiceImpl<A, B> implements MappingService<A, B> {

	private List<ClassMapping> classMappings = new ArrayList<>();

	private List<Converter<?, ?>> converters = new ArrayList<>();

	private MapperFacade mapper;

	public void setClassMappings(List<ClassMapping> classMappings) {
		this.classMappings = classMappings;
	}

	public void setConverters(List<Converter<?, ?>> converters) {
		this.converters = converters;
	}

	@Override
	public B mapAtoB(A value, Class<B> type) throws MappingServiceException {
		return map(value, type);
	}

	@Override
	public A mapBtoA(B value, Class<A> type) throws MappingServiceException {
		return map(value, type);
	}

	private <T> T map(Object value, Class<T> type) throws MappingServiceException {
		try {
			return getMapper().map(value, type);
		} catch (RuntimeException e) {
			throw new MappingServiceException("Mapping to " + type.getName() + " failed", e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private synchronized MapperFacade getMapper() {
		if (mapper == null) {
			MapperFactory factory = new DefaultMapperFactory.Builder().build();
			for (Converter<?, ?> converter : converters) {
				factory.getConverterFactory().registerConverter(converter);
			}
			for (ClassMapping classMapping : classMappings) {
				ClassMapBuilder builder = factory.classMap(classMapping.classA, classMapping.classB);
				for (Map.Entry<String, String> field : classMapping.fields.entrySet()) {
					builder.field(field.getKey(), field.getValue());
				}
				if (classMapping.customMapper != null) {
					builder.customize(classMapping.customMapper);
				}
				builder.register();
			}
			mapper = factory.getMapperFacade();
		}
		return mapper;
	}

	/**
	 * One Orika class map: its two classes, the fields mapped between them (a field of the A class
	 * to one of the B class, Orika's nested and indexed names allowed) and an optional custom
	 * mapper.
	 */
	public static class ClassMapping {

		private Class<?> classA;

		private Class<?> classB;

		private Map<String, String> fields;

		private CustomMapper<?, ?> customMapper;

		public void setClassA(Class<?> classA) {
			this.classA = classA;
		}

		public void setClassB(Class<?> classB) {
			this.classB = classB;
		}

		public void setFields(Map<String, String> fields) {
			this.fields = fields;
		}

		public void setCustomMapper(CustomMapper<?, ?> customMapper) {
			this.customMapper = customMapper;
		}
	}
}
