package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * This is no thread safe queue implementation
 */
public class LinkedQueue<T> implements Queue<T> {
	
	/**
	 * Queue's node
	 */
	class Node<T>{
		/**
		 * May hold null, so a null from peek or poll can also mean a stored null rather than an
		 * empty queue.
		 */
		public T value;
		public Node<T> next;

		private Node() {}
	}
	/*
	 * size of the queue
	 */
	private int size;
		
	/*
	 * reference to the head of the queue
	 */
	private Node<T>head;
	
	/*
	 * reference to the tail of the queue
	 */
	private Node<T>tail;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean add(T o) {
		// Each added element gets a new node linked after the current tail, keeping FIFO order
		// from head to tail.
		Node<T>node = new Node<T>();
		node.value = o;
		
		// The first node is both head and tail; later adds only move the tail.
		if(isEmpty()){
		   tail = node;
		   head = node;
		   size++;
		   return true;
		}
		
		tail.next = node;
		tail = tail.next;
		size++;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean addAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Emptiness is judged by head alone, so clearing the references is enough for isEmpty;
		// size is reset to zero here.
		tail = null;
		head = null;
		size = 0;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean contains(Object o) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean containsAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Constructor that creates the structure of the queue and initializes
	 * to an empty state
	 */
	public LinkedQueue(){	
		clear();
		// size is also set explicitly after clear.
		size = 0;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public T element() {
		if(isEmpty()){
			throw new NoSuchElementException();			
		}
		
		return head.value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEmpty() {
		return head == null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator iterator() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
	public boolean offer(T o) {
		return add(o);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public T peek() {
		if(isEmpty()){
			return null;
		}
		
		return head.value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public T poll() {
		if(isEmpty()){
			return null;
		}
		
		return dequeue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public T remove() {
		if(isEmpty()){
			throw new NoSuchElementException();
		}
		
		return dequeue();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean removeAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean retainAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int size() {
		return size;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] toArray() {
		// Walks exactly size nodes from head, so size must match the linked node count or this
		// reads past the end.
		Object[]arr = new Object[size];
		Node<T>iter = head;
		for(int i=0;i<size;i++){
			arr[i] = iter.value;
			iter = iter.next;
		}
		return arr;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] toArray(Object[] a) {
		throw new UnsupportedOperationException();
	}

	private T dequeue(){
		Node<T>temp = head;
		// When the last node is removed head becomes null, which isEmpty treats as empty even
		// though tail still points at the old node; the next add resets both.
		head = head.next;
		
		//free up this element of the queue
		temp.next = null;
		
		size--;
		return temp.value;
	}
	
}
