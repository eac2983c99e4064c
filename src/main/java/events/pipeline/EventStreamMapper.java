/*
 * Maps one EventListMessage into a stream-backed single result by chaining operators over its
 * items: BundleMapper, a ListenerAdapter tagged with sourceName, the injected mapper, filter and
 * sink, a default selector and a tagged adapter, then buffering before BundleFilter produces the
 * final MappedSingle.
 */
package events.pipeline;

import adapters.FunctionAdapter;

import checks.ObjectChecks;

import com.google.protobuf.Internal;

import common.TaggedFunction;

import defaults.DefaultSelector;

import dispatch.ListenerAdapter;

import flow.BaseFlow;

import functional.StreamFunction;

import lambdas.SinkFunction;

import messages.EventListMessage;

import operators.BufferedStream;
import operators.IterableSource;
import operators.StreamStage;
import operators.TransformOperator;
import operators.WrappedStream;

import singles.MappedSingle;

public final class EventStreamMapper implements StreamFunction {
    public final StreamFunction mapper;
    public final StreamFunction filter;
    public final StreamFunction sink;
    public final DependencyBundle components;
    public final String sourceName;

    public EventStreamMapper(DependencyBundle components, String sourceName,
                             BundleMapper mapper, BundleFilter filter, SinkFunction sink) {
        this.components = components;
        this.sourceName = sourceName;
        this.mapper = mapper;
        this.filter = filter;
        this.sink = sink;
    }

    @Override
    public Object apply(Object obj) {
        EventListMessage input = (EventListMessage) obj;
        DependencyBundle deps = this.components;
        Internal.ProtobufList entries = input.getItemsList();
        int initialBufferSize = BaseFlow.BUFFER_SIZE;
        // The items list is checked before any operator is created, reporting "source is null"
        // when it fails.
        ObjectChecks.requireNonNull(entries, "source is null");
        IterableSource source = new IterableSource(entries, 1);
        TransformOperator mapped = new TransformOperator(source, new BundleMapper(deps, 2), 0);
        String name = sourceName;
        // compose applies mapper, filter and sink in that order after the ListenerAdapter stage,
        // so reordering these calls changes which stage sees which output.
        StreamStage stage = new TransformOperator(mapped, new ListenerAdapter(name, 9), 0)
                .compose(mapper).compose(filter).compose(sink);
        TaggedFunction tagged = new TaggedFunction(16);
        TransformOperator selected = new TransformOperator(stage, DefaultSelector.INSTANCE, 2);
        TransformOperator adapted = new TransformOperator(selected, new FunctionAdapter(tagged, 17), 1);
        int bufferSize = BaseFlow.BUFFER_SIZE;
        // BaseFlow.BUFFER_SIZE is checked to be positive before it sizes the BufferedStream.
        ObjectChecks.verifyPositive(bufferSize, "bufferSize");
        BufferedStream buffered = new BufferedStream(adapted, bufferSize);
        WrappedStream wrapped = new WrappedStream(buffered);
        // The same DependencyBundle and sourceName used upstream are handed to BundleFilter for
        // the final step.
        return new MappedSingle(wrapped, new BundleFilter(deps, name, 0), 0);
    }
}
